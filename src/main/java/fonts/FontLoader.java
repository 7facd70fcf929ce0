/*
 * Loads a font resource through ResourcesCompat and turns any runtime failure into a null result.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Loads font resources. */
public final class FontLoader {
    /**
     * Holds one TypedValue slot per thread; the slot is null until a thread sets it.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private FontLoader() {
    }

    /** Loads the font; a missing resource gives null. */
    public static Typeface loadFont(Context context, int resId, TypedValue value, int style, ResourcesCompat.FontCallback callback,
                                    boolean notifyOnFailure, boolean isXmlRequest) {
        try {
            // Resources.NotFoundException is a RuntimeException, so a missing id ends in the catch
            // below and yields null instead of throwing; the callback is handed on unchanged.
            return ResourcesCompat.getFont(context, resId, value, style, callback);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
