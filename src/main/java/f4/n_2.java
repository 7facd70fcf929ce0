package f4;

import kotlin.text.StringsKt;

/** String helpers: t0 tests whether one text contains another. */
public final class n_2 {
    private n_2() {
    }

    public static boolean t0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
