/*
 * Builds the CAM16 viewing-condition parameters that HueChroma.fromXyz reads. create converts the
 * D65 white point to cone responses and derives the degree of adaptation, the luminance factor fl,
 * the background factors n, nbb and z, and the white's achromatic response aw. DEFAULT, built with
 * 50, is the instance fromArgb uses.
 */
package color;

/**
 * Color appearance model parameters based on CAM16.
 * All fields in this class represent the specification of CAM16.
 */
public final class ViewingConditions {


    /**
     * n, nbb, ncb and z all follow from the argument through n; aw is the white's achromatic
     * response, which lightness is measured against.
     */
    public final double n, aw, nbb, ncb, c, nc;
    public final double[] rgbD;
    public final double fl, fLRoot, z;


    public ViewingConditions(double n,
                              double aw,
                              double nbb,
                              double ncb,
                              double c,
                              double nc,
                              double[] rgbD,
                              double fl,
                              double fLRoot,
                              double z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        // rgbD keeps the array it is given, so later changes to that array show through.
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;

    }

    /**
     * The adapting luminance is fixed; the argument, clamped to at least 0.1,
     * only enters n and the values derived from it.
     */

    public static final ViewingConditions DEFAULT = create(50.0);
    public static ViewingConditions create(double adaptingLuminance) {
        double[] w = ColorSpaceUtils.whitePointD65;
        // These nine values are the rows of HueChroma.cat16Matrix, written out one by one.
        double wXyzX = 0.401288;
        double wXyzY = 0.650173;
        double wXyzZ = -0.051461;
        double wXyzX2 = -0.250268;
        double wXyzY2 = 1.204414;
        double wXyzZ2 = 0.045854;
        double wXyzX3 = -0.002079;
        double wXyzY3 = 0.048952;
        double wXyzZ3 = 0.953127;
        double c = 0.69;
        double nc = 1.0;
        final double rW = (w[0] * wXyzX) + (w[1] * wXyzY) + (w[2] * wXyzZ);
        final double gW = (w[0] * wXyzX2) + (w[1] * wXyzY2) + (w[2] * wXyzZ2);
        final double bW = (w[0] * wXyzX3) + (w[1] * wXyzY3) + (w[2] * wXyzZ3);
        double sRgbLA = ColorSpaceUtils.yFromLstar(50.0) * 63.66197723675813 / 100.0;
        final double lA = Math.max(0.1, adaptingLuminance);
        final double surroundFactor = 1.0;
        // The degree of adaptation D is clamped to [0, 1]. Each channel's factor is D·100/white +
        // 1 − D, which gives 100/white at D = 1 and 1 at D = 0.
        double surroundFactor2 = surroundFactor * (1.0 - ((1.0 / 3.6) * Math.exp((-sRgbLA - 42.0) / 92.0)));
        surroundFactor2 = surroundFactor2 < 0
                ? 0
                : surroundFactor2 > 1
                ? 1
                : surroundFactor2;
        final double surroundFactorXRwAdaptationDegreeMultiplier = surroundFactor2 * (100.0 / rW) + 1.0 - surroundFactor2;
        final double surroundFactorXGwAdaptationDegreeMultiplier = surroundFactor2 * (100.0 / gW) + 1.0 - surroundFactor2;
        final double surroundFactorXBwAdaptationDegreeMultiplier = surroundFactor2 * (100.0 / bW) + 1.0 - surroundFactor2;
        // k shrinks as the adapting luminance grows, so for large values the cube-root term
        // dominates fl.
        final double k = 1.0 / (5.0 * sRgbLA + 1.0);
        final double k4 = k * k * k * k;
        final double k4F = 1.0 - k4;
        double fl = k4 * sRgbLA + 0.1 * k4F * k4F * Math.cbrt(5.0 * sRgbLA);
        // n is yFromLstar of the clamped argument divided by the white's Y, so an argument of 0
        // acts as 0.1; z and nbb follow from n, and ncb equals nbb.
        double n = ColorSpaceUtils.yFromLstar(lA) / w[1];
        final double z = 1.48 + Math.sqrt(n);
        double nbb = 0.725 / Math.pow(n, 0.2);
        final double ncb = nbb;
        final double fl2 = fl;
        final double fl3 = fl2;
        final double adaptationDegreeR = surroundFactorXRwAdaptationDegreeMultiplier;
        final double adaptationDegreeG = surroundFactorXGwAdaptationDegreeMultiplier;
        final double adaptationDegreeB = surroundFactorXBwAdaptationDegreeMultiplier;
        // Indexing a fresh array at 0, 1 and 2 returns the three factors unchanged, so rgbD ends
        // up in R, G, B order.
        final double adaptationDegrees = new double[]{adaptationDegreeR, adaptationDegreeG, adaptationDegreeB}[0];
        final double adaptationDegreeG6 = new double[]{adaptationDegreeR, adaptationDegreeG, adaptationDegreeB}[1];
        final double adaptationDegreeB7 = new double[]{adaptationDegreeR, adaptationDegreeG, adaptationDegreeB}[2];
        double caretR = Math.pow((fl3 * adaptationDegrees * rW) / 100.0, 0.42);
        double caretG = Math.pow((fl3 * adaptationDegreeG6 * gW) / 100.0, 0.42);
        double caretB = Math.pow((fl3 * adaptationDegreeB7 * bW) / 100.0, 0.42);
        double caretProdR = 400.0 * caretR / (caretR + 27.13);
        double caretProdG = 400.0 * caretG / (caretG + 27.13);
        double caretProdB = 400.0 * caretB / (caretB + 27.13);
        final double[] prod = new double[]{caretProdR, caretProdG, caretProdB};
        // aw uses the same weights 2, 1 and 0.05 as the achromatic signal in HueChroma.fromXyz,
        // which is why the white reaches lightness 100 there.
        double aw = ((2.0 * prod[0]) + prod[1] + (0.05 * prod[2])) * nbb;
        final double aw8 = aw;
        final double fl4 = fl2;
        final double z2 = z;
        final double nbb3 = nbb;
        // fLRoot is the fourth root of fl.
        return new ViewingConditions(n, aw8, nbb3, ncb, c, nc, new double[]{adaptationDegrees, adaptationDegreeG6, adaptationDegreeB7}, fl4, Math.pow(
                fl4, 0.25), z2);
    }

}
