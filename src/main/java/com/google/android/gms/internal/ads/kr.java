/*
 * Stores three dependencies as an array in argument order plus an int kind; nothing is built here.
 */
package com.google.android.gms.internal.ads;

/** A provider built from its dependencies. */
public final class kr {
    public final Object[] dependencies;
    public final int kind;

    public kr(Object a, Object b, Object c, int kind) {
        this.dependencies = new Object[]{a, b, c};
        this.kind = kind;
    }
}
