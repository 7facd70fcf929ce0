/*
 * A base with a single public mutable flag, v, which is false until set.
 */
package com.google.android.gms.internal.ads;

/** A result with a handled flag v. */
public class Hm {
    public boolean v;
}
