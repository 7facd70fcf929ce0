/*
 * Flags holder shared by reference, so a change is seen by every holder of the same SpanInfo.
 */
package emoji;

/** One emoji match; bit 4 of flags means it is not to be replaced. */
public class SpanInfo {
    public int flags;
}
