/*
 * Immutable pair of width and height DimensionValues, stored as given without null checks.
 */
package sizing;

import measure.DimensionValue;

/** The size an image is loaded at. */
public final class ImageSize {
    public final DimensionValue width;
    public final DimensionValue height;

    public ImageSize(DimensionValue width, DimensionValue height) {
        this.width = width;
        this.height = height;
    }
}
