/*
 * Hands out one lazily made manager per process; callers load drawables through its delegate.
 */
package widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The process-wide drawable loader; delegate loads drawables. */
public final class DrawableManager {
    private static DrawableManager instance;

    public final Delegate delegate = new Delegate();

    /**
     * The method is synchronized on the class, so concurrent first calls still create only one
     * instance.
     */
    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static final class Delegate {
        /**
         * failIfNotKnown has no effect here: every request goes straight to
         * AppCompatResources.getDrawable.
         */
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return AppCompatResources.getDrawable(context, resId);
        }
    }
}
