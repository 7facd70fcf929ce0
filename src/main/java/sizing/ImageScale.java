/*
 * Two scaling modes, FILL and FIT; there are no other values.
 */
package sizing;

/** How an image is fitted into its size. */
public enum ImageScale {
    FILL,
    FIT
}
