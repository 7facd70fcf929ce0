/*
 * o() lowers count by one under the lock and never below zero; at zero it does nothing.
 */
package com.google.android.gms.internal.ads;

/** A reference count; o() releases one. */
public class ya {
    public int count;

    public synchronized void o() {
        if (count > 0) {
            count--;
        }
    }
}
