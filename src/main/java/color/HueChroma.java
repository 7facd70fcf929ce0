/*
 * Computes the CAM16 hue and chroma of an sRGB color under the default viewing conditions.
 * fromArgb linearizes the channels, converts them to XYZ and passes them to fromXyz. fromXyz maps
 * XYZ to cone responses, scales them by the adaptation factors and compresses them. From these it
 * derives the opponent axes, the hue angle, the lightness and the chroma.
 */
package color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Hue and chroma of a color, computed with CAM16.
 *
 * <ul>
 *   <li>Hue: 0 <= hue < 360.
 *   <li>Chroma: informally, colorfulness.
 * </ul>
 *
 * <p>CAM16 is a color appearance model. Color appearance models can account
 * for viewing conditions, so a color appears conditional on how it is viewed.
 */
public final class HueChroma {
  public final double hue;
  public final double chroma;
  /**
   * CAT16 matrix, from XYZ to cone-like responses.
   */
  public static final double[][] cat16Matrix = {
          {0.401288, 0.650173, -0.051461},
          {-0.250268, 1.204414, 0.045854},
          {-0.002079, 0.048952, 0.953127}
  };
  /**
   * lightness is accepted but not kept; only hue and chroma are stored.
   */
  public HueChroma(double hue, double chroma, double lightness) {
    this.hue = hue;
    this.chroma = chroma;
  }
  public static HueChroma fromArgb(@ColorInt int argb) {
    final ViewingConditions vc = ViewingConditions.DEFAULT;
    // Each 8-bit channel is masked out and linearized before the matrix; Y uses the luminance
    // weights 0.2126, 0.7152 and 0.0722.
    final double r = ColorSpaceUtils.linearized((argb & 0x00ff0000) >> 16);
    final double g = ColorSpaceUtils.linearized((argb & 0x0000ff00) >> 8);
    final double b = ColorSpaceUtils.linearized(argb & 0x000000ff);
    final double X = r * 0.41233895 + g * 0.35762064 + b * 0.18051042;
    final double Y = r * 0.2126 + g * 0.7152 + b * 0.0722;
    final double Z = r * 0.01932141 + g * 0.11916382 + b * 0.95034478;
    return fromXyz(X, Y, Z, vc);
  }
  @NonNull public static HueChroma fromXyz(
          double x1, double y1, double z1, @NonNull ViewingConditions vc) {
    double rf =
            (x1 * cat16Matrix[0][0]) + (y1 * cat16Matrix[0][1]) + (z1 * cat16Matrix[0][2]);
    double gf =
            (x1 * cat16Matrix[1][0]) + (y1 * cat16Matrix[1][1]) + (z1 * cat16Matrix[1][2]);
    double bf =
            (x1 * cat16Matrix[2][0]) + (y1 * cat16Matrix[2][1]) + (z1 * cat16Matrix[2][2]);

    // rgbD holds the per-channel adaptation factors from ViewingConditions.create.
    double rd = vc.rgbD[0] * rf;
    double gd = vc.rgbD[1] * gf;
    double bd = vc.rgbD[2] * bf;
    // Math.abs keeps pow defined for negative responses, and signum puts the sign back below, so
    // the compression is symmetric around zero.
    double rAF = Math.pow((vc.fl * Math.abs(rd)) / 100.0, 0.42);
    double gAF = Math.pow((vc.fl * Math.abs(gd)) / 100.0, 0.42);
    double bAF = Math.pow((vc.fl * Math.abs(bd)) / 100.0, 0.42);
    double rA = (Math.signum(rd) * 400.0 * rAF) / (rAF + 27.13);
    double gA = (Math.signum(gd) * 400.0 * gAF) / (gAF + 27.13);
    double bA = (Math.signum(bd) * 400.0 * bAF) / (bAF + 27.13);

    // redness-greenness
    double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
    // yellowness-blue
    double b = (rA + gA - 2.0 * bA) / 9.0;
    // auxiliary components
    double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
    // hue
    double hue = Math.toDegrees(Math.atan2(b, a));

    // atan2 gives -180 to 180 degrees, so negative values move up by 360 (-30 becomes 330), which
    // keeps hue in [0, 360).
    if (hue < 0) {
      hue = hue + 360;
    } else if (hue >= 360) {
      hue = hue - 360;
    }

    double hueRadians = Math.toRadians(hue);
    double pin =
            (((40.0 * rA) + (20.0 * gA) + bA) / 20.0);
    // pin times nbb is the achromatic response, weighted like aw in ViewingConditions, so a color
    // equal to the white gives a ratio of 1 and lightness 100.
    var lightness = 100.0 * Math.pow(pin*vc.nbb / vc.aw, vc.z * vc.c);

    // Hues under 20.14 degrees get 360 added before the cosine, so the eccentricity term runs over
    // one continuous range that starts there.
    double t =
            (Math.cos(Math.toRadians((hue < 20.14 ? hue + 360 : hue)) + 2.0) + 3.8)
                    * 0.25
                    * (50000.0 / 13.0)
                    * vc.nc
                    * vc.ncb
                    * Math.hypot(a, b)
                    / (u + 0.305);
    double ac = Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
    // Chroma scales with the square root of lightness/100, so at lightness 25 it is half of ac.
    double chroma = ac * Math.sqrt(lightness / 100.0);

    // the values below are computed but not used
    var JStar = Math.sqrt(lightness / 100.0);

    double MStar = chroma * vc.fLRoot;
    double AStar = Math.sqrt(ac * vc.c / (vc.aw + 4.0));

    double dA = Math.log1p(0.0228 * MStar);
    double hueCos = Math.cos(hueRadians);
    double hueSin = Math.sin(hueRadians);

    return new HueChroma(hue, chroma, lightness);
  }
}
