/*
 * Pixel length with value equality on px; the shared UNDEFINED instance uses -1.
 */
package sizing;

import measure.DimensionValue;

/** A size side in pixels; UNDEFINED means no constraint. */
public final class SizeDimension extends DimensionValue {
    public static final SizeDimension UNDEFINED = new SizeDimension(-1);

    public final int px;

    public SizeDimension(int px) {
        this.px = px;
    }

    @Override
    public boolean equals(Object o) {
        // Compares px only, so new SizeDimension(-1) equals UNDEFINED and hashes the same.
        return o instanceof SizeDimension && ((SizeDimension) o).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }
}
