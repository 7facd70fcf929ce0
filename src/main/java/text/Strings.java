/*
 * Forwards character searches to kotlin.text and works out the default-argument mask itself.
 */
package text;

import kotlin.text.StringsKt;

/** String search helpers, handing on to kotlin.text. */
public final class Strings {
    private Strings() {
    }

    /** Index of ch from startIndex (ignoring case when asked), or -1; mask is the defaults bit set. */
    public static int indexOf(String text, char ch, int startIndex, boolean ignoreCase, int mask) {
        // Mask bit 2 resets startIndex to 0 and bit 4 resets ignoreCase to false; for example,
        // mask 6 searches from index 0 and matches case exactly.
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean endsWith(String text, char ch) {
        // Matches case exactly; an empty text gives false.
        return StringsKt.endsWith(text, ch, false);
    }
}
