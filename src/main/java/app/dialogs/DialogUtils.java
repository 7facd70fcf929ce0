/*
 * One static helper builds an ACTION_SEND plain-text intent, wraps it in a chooser with no title
 * and starts it from the given context.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;

/** Sharing through the system chooser. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Offers text to any app that takes plain text. Nothing happens without a context. */
    public static void shareText(Context context, String text) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // A chooser started from a non-activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
