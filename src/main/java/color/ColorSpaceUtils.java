/*
 * Static pass-throughs to Material's colour utilities, plus a local L*a*b* companding function and
 * the sRGB-to-XYZ matrix. matrixMultiply applies a 3x3 matrix such as srgbToXyz to a row of three
 * values.
 */
package color;

import com.google.android.material.color.utilities.ColorUtils;
import com.google.android.material.color.utilities.MathUtils;

/** Colour-space helpers (sRGB, XYZ, L*), handing on to Material's colour utilities. */
public final class ColorSpaceUtils {
    /** sRGB (linear) to XYZ, D65. */
    public static final double[][] srgbToXyz = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}
    };
    /**
     * Read once from Material when the class loads.
     */
    public static final double[] whitePointD65 = ColorUtils.whitePointD65();

    private ColorSpaceUtils() {
    }

    public static int argbFromXyz(double x, double y, double z) {
        return ColorUtils.argbFromXyz(x, y, z);
    }

    /** A gamma-encoded sRGB channel (0-255) as linear RGB (0-100). */
    public static double linearized(int rgbComponent) {
        return ColorUtils.linearized(rgbComponent);
    }

    public static double[] matrixMultiply(double[] row, double[][] matrix) {
        return MathUtils.matrixMultiply(row, matrix);
    }

    /** The CIE L*a*b* companding function. */
    public static double labF(double t) {
        // The CIE constants: epsilon is 216/24389 (about 0.008856) and kappa is 24389/27 (about
        // 903.3).
        double e = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        // Above epsilon the cube root is used, and below it a linear segment that meets it. For
        // example, t = 1 gives 1 and t = 0 gives 16/116, about 0.138.
        return t > e ? Math.pow(t, 1.0 / 3.0) : (kappa * t + 16) / 116;
    }

    /**
     * The inverse of L* on the Y scale: 100 gives 100 and 0 gives 0.
     */
    public static double yFromLstar(double lstar) {
        return ColorUtils.yFromLstar(lstar);
    }
}
