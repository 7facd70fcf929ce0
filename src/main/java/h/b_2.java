/*
 * Mutable bag of alert settings that a builder fills field by field and reads later; it has no
 * behaviour of its own.
 */
package h;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The alert parameters a dialog builder collects before create(): a = context, f = title,
 * g/h = positive button text and listener, i/j = negative button text and listener,
 * k = cancelable, p = custom view.
 */
public final class b_2 {
    public final Context a;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    /**
     * Dialogs are cancelable unless a caller sets this to false; every other field starts null.
     */
    public boolean k = true;
    public CharSequence m;
    public View p;

    public b_2(Context context) {
        this.a = context;
    }
}
