/*
 * Collects dialog settings in k and turns them into a new dialog each time l is called. Changing k
 * after l does not affect dialogs that were already built.
 */
package V2;

import android.content.Context;
import android.content.DialogInterface;

import h.e_2;

/**
 * Alert dialog builder: the parameters are collected in k (h.b_2) and l() builds an h.e_2
 * (androidx AlertDialog) from them.
 */
public class b_2 {
    public final h.b_2 k;

    public b_2(Context context) {
        this.k = new h.b_2(context);
    }

    /** setNegativeButton(textId, listener). */
    public final b_2 u(int textId, DialogInterface.OnClickListener listener) {
        // getText keeps any styling in the resource. The text and listener are only stored here,
        // and l reads them later.
        this.k.i = this.k.a.getText(textId);
        this.k.j = listener;
        return this;
    }

    /** create(). */
    public final e_2 l() {
        h.b_2 p = this.k;
        e_2 dialog = new e_2(p.a);
        // Null settings are skipped, so an unset title, message, view or button is left out.
        if (p.f != null) {
            dialog.setTitle(p.f);
        }
        if (p.m != null) {
            dialog.setMessage(p.m);
        }
        if (p.p != null) {
            dialog.setView(p.p);
        }
        if (p.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.g, p.h);
        }
        if (p.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.i, p.j);
        }
        // The cancelable flag is always applied, to both the back press and outside touches.
        dialog.setCancelable(p.k);
        dialog.setCanceledOnTouchOutside(p.k);
        return dialog;
    }
}
