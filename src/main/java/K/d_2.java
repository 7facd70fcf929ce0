package K;

import androidx.core.graphics.ColorUtils;

/** e = the colour with the given alpha (0-255). */
public final class d_2 {

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
