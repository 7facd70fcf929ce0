/*
 * Collects eight dependencies into an array in argument order, with a at index 0, alongside the
 * provider kind.
 */
package com.google.android.gms.internal.ads;

/** A provider built from its dependencies. */
public final class el {
    public final Object[] dependencies;
    public final int kind;

    public el(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, int kind) {
        this.dependencies = new Object[]{a, b, c, d, e, f, g, h};
        this.kind = kind;
    }
}
