/*
 * A public bridge in the cropper's package that lets outside code hand a picked image Uri to
 * CropImageActivity.
 */
package com.canhub.cropper;

import android.net.Uri;

/** Hands a picked image to the crop screen (CropImageActivity's own pick-result step). */
public final class CropResultDelivery {

    public static void onPickImageResult(CropImageActivity activity, Uri uri) {
        activity.onPickImageResult(uri);
    }
}
