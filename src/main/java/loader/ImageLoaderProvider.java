/*
 * Both methods make the same call: each returns Coil's singleton image loader for the context,
 * which Coil creates on first use.
 */
package loader;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/** The app-wide Coil image loader. */
public final class ImageLoaderProvider {
    private ImageLoaderProvider() {
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader getImageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
