/*
 * Passes the base context and theme resource id unchanged to the androidx ContextThemeWrapper and
 * adds nothing else.
 */
package l;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context with its own theme (androidx.appcompat.view.ContextThemeWrapper). */
public class e_2 extends ContextThemeWrapper {
    public e_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
