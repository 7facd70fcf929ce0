/*
 * Stores the Throwable passed to c; a later call replaces the earlier one.
 */
package com.google.android.gms.internal.ads;

/** A pending result that c(error) fails. */
public class Qd {
    public Throwable error;

    public void c(Throwable error) {
        this.error = error;
    }
}
