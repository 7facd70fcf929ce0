/*
 * Helpers that choose a request's drawable and read its inexact-size flag.
 */
package imageutil;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import imaging.ImageLoadRequest;

/** Image request helpers. */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** The request's resource if set, else its drawable if set, else the default. */
    public static Drawable resolveDrawable(ImageLoadRequest request, Integer resId, Drawable drawable, Drawable defaultDrawable) {
        if (resId != null) {
            // The resource id wins even when a drawable is given; 0 means none and gives null, and
            // any other id loads from the request's context.
            return resId == 0 ? null : AppCompatResources.getDrawable(request.context, resId);
        }
        // With resId and drawable both null, the result is defaultDrawable.
        return drawable != null ? drawable : defaultDrawable;
    }

    public static boolean allowsInexactSize(ImageLoadRequest request) {
        return request.inexactSize;
    }
}
