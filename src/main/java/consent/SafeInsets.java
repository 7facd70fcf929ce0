/*
 * Four mutable int fields, one per cutout edge, all zero until set.
 */
package consent;

/** One display cutout's bounds as sent in a consent request. */
public final class SafeInsets {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
