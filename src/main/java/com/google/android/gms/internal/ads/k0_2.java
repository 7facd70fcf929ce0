/*
 * Keeps the last format passed to b; each call replaces the previous one.
 */
package com.google.android.gms.internal.ads;

/** A track output; b(format) sets its format. */
public class k0_2 {
    public r2_2 format;

    public void b(r2_2 format) {
        this.format = format;
    }
}
