/*
 * Static, shared array of the allowed configs; the class cannot be instantiated.
 */
package imageutil;

import android.graphics.Bitmap;

/** The bitmap configs transformations can work on. */
public final class BitmapConfigs {
    public static final Bitmap.Config[] SAFE_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};

    private BitmapConfigs() {
    }
}
