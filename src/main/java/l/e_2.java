package l;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** androidx.appcompat.view.ContextThemeWrapper under its obfuscated name. */
public class e_2 extends ContextThemeWrapper {
    public e_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
