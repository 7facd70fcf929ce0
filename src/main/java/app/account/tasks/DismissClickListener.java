/*
 * Ignores which button was pressed; any click routed here dismisses the dialog.
 */
package app.account.tasks;

import android.content.DialogInterface;

/** Closes the dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
