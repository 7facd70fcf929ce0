/*
 * Writes a string into the caller's builder as a JSON literal, escaping only quotes, backslashes
 * and control characters.
 */
package w4;

/** JSON string printing (kotlinx.serialization). */
public final class x_2 {
    private x_2() {
    }

    /** Appends value as a quoted JSON string. */
    public static void a(StringBuilder sb, String value) {
        sb.append('"');
        for (int n = 0; n < value.length(); n++) {
            char ch = value.charAt(n);
            if (ch == '"' || ch == '\\') {
                sb.append('\\').append(ch);
            } else if (ch < 0x20) {
                // A control character becomes a six-character escape with lowercase hex; a newline
                // (0x0a) is written as a backslash, the letter u and 000a.
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        sb.append('"');
    }
}
