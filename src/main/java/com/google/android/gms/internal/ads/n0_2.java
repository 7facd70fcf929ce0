/*
 * Plain holder of one boolean, false until set.
 */
package com.google.android.gms.internal.ads;

/** Consent debug settings: j whether debug messages are previewed. */
public class n0_2 {
    public boolean j;
}
