/*
 * Holds static helpers for theme colours and for sharing text. The class itself stays abstract and
 * leaves the font-callback methods to its subclasses.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Theme colour lookup and the plain share intent; also the font-load callback base
 * (Material's TextAppearanceFontCallback) that chip.ChipFontCallback extends.
 */
public abstract class DialogUtils extends com.google.android.material.resources.TextAppearanceFontCallback {

    /** The colour of a theme attribute of the context (0 when the theme lacks it). */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // With resolveRefs true, references are followed; if a resource id is left, such as a
        // colour resource, getColor loads it, and otherwise data holds the colour itself.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** Opens the system share sheet with the text. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-Activity context without a new task throws
            // AndroidRuntimeException.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
