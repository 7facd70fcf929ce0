/*
 * Gives pick handlers one shape whether the result came from the cropper or was built directly.
 */
package J1;

import android.net.Uri;

/** The result of an image pick: the picked uri, or the error that stopped it. */
public final class PickResult {

    public final Uri uri;
    public final Exception error;

    public PickResult(Uri uri, Exception error) {
        this.uri = uri;
        this.error = error;
    }

    /** The pick result as given: a PickResult as is, or the cropper's CropResult (its content uri and error). */
    public static PickResult of(Object result) {
        if (result instanceof com.canhub.cropper.CropImageView.CropResult) {
            com.canhub.cropper.CropImageView.CropResult crop = (com.canhub.cropper.CropImageView.CropResult) result;
            return new PickResult(crop.getUriContent(), crop.getError());
        }
        // Any other non-null type fails here with ClassCastException; null fails the instanceof
        // test, passes the cast and is returned as null.
        return (PickResult) result;
    }
}
