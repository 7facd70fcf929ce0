/*
 * Resources come from the base context, while themeResId is applied on top of a copy of the base
 * theme.
 */
package theme;

import android.content.Context;

/** A context with a theme overlay applied (androidx ContextThemeWrapper). */
public final class ThemeOverlayContext extends androidx.appcompat.view.ContextThemeWrapper {
    public ThemeOverlayContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
