package measure;

/** One side of an image size: a pixel count or undefined. */
public abstract class DimensionValue {
}
