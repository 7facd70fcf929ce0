/*
 * Shows a Material dialog with the message and an OK button. The null listener means the click
 * only dismisses the dialog.
 */
package K4;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** showInfoDialog = a plain message dialog with an OK button. */
public final class DialogUtils {

    public static void showInfoDialog(Context context, String message) {
        new MaterialAlertDialogBuilder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
