/*
 * Thin wrapper that swaps the alpha byte of a packed ARGB colour.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

/** Colour alpha helper. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** The colour with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        // For example, 0xFF112233 with alpha 0x80 gives 0x80112233; the RGB bits stay the same.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
