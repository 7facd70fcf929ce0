package f4;

/** startsWith with an ignore-case flag (kotlin.text). */
public final class StringsKt {

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
    }
}
