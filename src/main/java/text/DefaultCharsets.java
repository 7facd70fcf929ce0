package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets used by default. */
public final class DefaultCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private DefaultCharsets() {
    }
}
