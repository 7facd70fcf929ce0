/*
 * Resolves attributes in a context's theme through Material's helper.
 */
package themes;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/** Theme attribute look-ups. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The attribute's value in the context's theme; throws IllegalArgumentException when unset. */
    public static TypedValue resolveOrThrow(int attr, Context context, String name) {
        // Reorders the arguments for MaterialAttributes; name appears only in the exception
        // message.
        return MaterialAttributes.resolveTypedValueOrThrow(context, attr, name);
    }
}
