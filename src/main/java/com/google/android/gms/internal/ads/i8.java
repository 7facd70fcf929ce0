/*
 * Immutable flag with one value fixed at construction; j holds false, and r() returns the value
 * unchanged.
 */
package com.google.android.gms.internal.ads;

/** A client-side flag; r() reads its value. */
public final class i8 {
    public static final i8 j = new i8(Boolean.FALSE);

    private final Object value;

    public i8(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
