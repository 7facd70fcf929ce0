package color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.color.utilities.Hct;

/**
 * Holds a color with its hue, chroma and tone (lightness).
 */
@SuppressWarnings("unused")
public final class ColorState {
    public int argb;
    public double hue, chroma, tone;


    /**
     * Every field is filled through setArgb, so argb and the derived values always agree after
     * construction.
     */
    public ColorState(@ColorInt int argb) {

        setArgb(argb);
    }


    /**
     * The XYZ is first rounded to an ARGB int, so hue, chroma and lightness come from that int,
     * not the exact input.
     */
    @NonNull
    public static ColorState fromXyz(double x, double y, double z) {
        @ColorInt int argb = ColorSpaceUtils.argbFromXyz(x, y, z);
        return new ColorState(argb);
    }

    /**
     * The color of the given hue, chroma and tone (L*); when the chroma cannot be reached at that
     * hue and tone, the nearest reachable one is taken.
     */
    @NonNull
    public static ColorState from(double hue, double chroma, double tone) {
        return new ColorState(Hct.from(hue, chroma, tone).toInt());
    }

    /**
     * Hue and chroma come from CAM16. Lightness is instead CIE L* computed from Y, not CAM16
     * lightness.
     */
    public final void setArgb(@ColorInt int argb) {
        this.argb = argb;
        var hueChroma = HueChroma.fromArgb(argb);
        hue = hueChroma.hue;
        chroma = hueChroma.chroma;
        final double redInt = ColorSpaceUtils.linearized((argb >> 16) & 0xff);
        final double greenInt = ColorSpaceUtils.linearized((argb >> 8) & 0xff);
        final double blueInt = ColorSpaceUtils.linearized(argb & 0xff);
        final double[] xyz = ColorSpaceUtils.matrixMultiply(new double[]{redInt, greenInt, blueInt}, ColorSpaceUtils.srgbToXyz);
        final double y = xyz[1];
        final double fy = ColorSpaceUtils.labF(y / 100.0);
        tone = 116.0 * fy - 16;
    }


}
