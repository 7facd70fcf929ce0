/*
 * Two-step contract: handleSpan receives each match, and getSpannable returns what was built from
 * them.
 */
package emoji;

/** Adds emoji spans to a text (handleSpan) and gives the result (getSpannable). */
public interface SpanProvider {
    /**
     * start and end give the match's range within text.
     */
    boolean handleSpan(CharSequence text, int start, int end, SpanInfo info);

    Object getSpannable();
}
