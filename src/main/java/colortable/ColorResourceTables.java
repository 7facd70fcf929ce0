/*
 * Holds only static members. Both calls go straight to Material's colour package, and createTable
 * passes on any IOException raised while writing the table.
 */
package colortable;

import android.content.Context;

import com.google.android.material.color.ColorTableAccess;
import com.google.android.material.color.ThemeUtils;

import java.io.IOException;
import java.util.Map;

import org.mitetro.accounts.box.R;

/** Material's harmonized colours: the attributes harmonized, their overlay, the table and the overlay call. */
public final class ColorResourceTables {
    /** The colour attributes harmonized toward colorPrimary (Material's default set). */
    public static final int[] COLOR_ATTRS = {
            R.attr.colorError, R.attr.colorOnError, R.attr.colorErrorContainer, R.attr.colorOnErrorContainer};
    public static final int themeOverlay = R.style.ThemeOverlay_Material3_HarmonizedColors;

    private ColorResourceTables() {
    }

    /** A resources.arsc with the given colour resources replaced. */
    public static byte[] createTable(Context context, Map<Integer, Integer> colors) throws IOException {
        // The result is a complete table in bytes, not a list of changes.
        return ColorTableAccess.create(context, colors);
    }

    public static void applyThemeOverlay(Context context, int theme) {
        // Applies the overlay to the given context's theme, so views inflated from that context
        // afterwards use it.
        ThemeUtils.applyThemeOverlay(context, theme);
    }
}
