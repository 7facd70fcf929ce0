/*
 * Six dependencies kept in an array, indexes 0 to 5 matching a to f, together with an int kind.
 */
package com.google.android.gms.internal.ads;

/** A provider built from its dependencies. */
public final class sg {
    public final Object[] dependencies;
    public final int kind;

    public sg(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.dependencies = new Object[]{a, b, c, d, e, f};
        this.kind = kind;
    }
}
