/*
 * Mutable set of dialog content: title, message and the negative button start null, cancelable
 * starts true, and only context is fixed.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;

/** What a dialog shows, set before it is created. */
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public boolean cancelable = true;

    public DialogParams(Context context) {
        this.context = context;
    }
}
