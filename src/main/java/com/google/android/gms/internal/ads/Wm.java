/*
 * Precondition helper: O throws IllegalArgumentException carrying the message when ok is false,
 * and otherwise returns.
 */
package com.google.android.gms.internal.ads;

/** Checks: O(message, ok) throws when not ok. */
public final class Wm {
    private Wm() {
    }

    public static void O(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
