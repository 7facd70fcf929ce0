/*
 * Keeps three dependencies as an array in argument order.
 */
package com.google.android.gms.internal.ads;

/** A provider built from its dependencies. */
public final class zs {
    public final Object[] dependencies;

    public zs(Object a, Object b, Object c) {
        this.dependencies = new Object[]{a, b, c};
    }
}
