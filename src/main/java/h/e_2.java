/*
 * AlertDialog subclass that adds only its two pass-through constructors and the
 * dialogs.LauncherDialog type.
 */
package h;

import android.content.Context;

/**
 * The alert dialog built by the app's dialog builders (V2.b_2 / G4.o_2): androidx's AlertDialog.
 */
public class e_2 extends androidx.appcompat.app.AlertDialog implements dialogs.LauncherDialog {
    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
