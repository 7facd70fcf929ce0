/*
 * isDisabled ignores the context and returns false on every call.
 */
package compat;

import android.content.Context;

/**
 * Whether the injected-fragment getContext() fix is turned off for the app. The app binds no
 * such switch, so the fix stays on.
 */
public final class ContextFix {
    private ContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return false;
    }
}
