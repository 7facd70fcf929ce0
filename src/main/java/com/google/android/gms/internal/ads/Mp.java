/*
 * Immutable pair of an int kind and an Object value, both fixed at construction.
 */
package com.google.android.gms.internal.ads;

/** A tagged result: kind and the value. */
public final class Mp {
    public final int kind;
    public final Object value;

    public Mp(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
