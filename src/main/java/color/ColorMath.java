/*
 * Wraps Material's MathUtils for hue work; for example, normalizeHue(-30) gives 330 and
 * normalizeHue(370) gives 10.
 */
package color;

import com.google.android.material.color.utilities.MathUtils;

/** Hue arithmetic for colour harmonizing. */
public final class ColorMath {
    private ColorMath() {
    }

    /** The angle brought into [0, 360). */
    public static double normalizeHue(double degrees) {
        return MathUtils.sanitizeDegreesDouble(degrees);
    }
}
