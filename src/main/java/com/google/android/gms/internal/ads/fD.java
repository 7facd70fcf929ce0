/*
 * Static helper with no instances; s skips the rest of the caption payload by moving position to
 * limit.
 */
package com.google.android.gms.internal.ads;

/** Caption SEI helpers. */
public final class fD {
    private fD() {
    }

    /** Hands the remaining payload at the time to every output (no decoder here, so it is consumed). */
    public static void s(long timeUs, vu data, k0_2[] outputs) {
        data.position = data.limit;
    }
}
