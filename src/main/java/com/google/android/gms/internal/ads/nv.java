/*
 * Shared single instance z; the class keeps no state.
 */
package com.google.android.gms.internal.ads;

/** A provider without dependencies; z is its single instance. */
public final class nv {
    public static final nv z = new nv();
}
