package f4;

import kotlin.text.StringsKt;

/** String helpers: d1 trims surrounding whitespace. */
public final class f {
    private f() {
    }

    public static CharSequence d1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
