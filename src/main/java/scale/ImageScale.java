/*
 * Constant holder that re-exposes Coil's FILL and FIT values and cannot be instantiated.
 */
package scale;

import coil.size.Scale;

/** Coil's scale values under the names the code uses. */
public final class ImageScale {
    public static final Scale FILL = Scale.FILL;
    public static final Scale FIT = Scale.FIT;

    private ImageScale() {
    }
}
