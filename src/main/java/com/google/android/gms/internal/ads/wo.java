/*
 * Static string helpers for one hash step and for concatenation.
 */
package com.google.android.gms.internal.ads;

/** String helpers: f = hash step (h + s.hashCode()) * m, h = prefix + int, l = a + sep + b. */
public final class wo {

    public static int f(int hash, int multiplier, String value) {
        // Example: hash 0, multiplier 31 and value "a" (hashCode 97) give 3007; int overflow wraps
        // silently.
        return (hash + value.hashCode()) * multiplier;
    }

    public static String h(String prefix, int value) {
        return prefix + value;
    }

    public static String l(String first, String separator, String second) {
        return first + separator + second;
    }
}
