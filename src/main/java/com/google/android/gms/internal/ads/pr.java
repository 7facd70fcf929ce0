/*
 * Pairs one source provider with an int kind; both are fixed at construction.
 */
package com.google.android.gms.internal.ads;

/** A provider of one kind built over another provider. */
public final class pr {
    public final Object source;
    public final int kind;

    public pr(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
