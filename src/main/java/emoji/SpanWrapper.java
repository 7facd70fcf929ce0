/*
 * Keeps the SpanInfo of its emoji by reference, not as a copy.
 */
package emoji;

/** The span that draws one emoji. */
public final class SpanWrapper {
    public final SpanInfo info;

    public SpanWrapper(SpanInfo info) {
        this.info = info;
    }
}
