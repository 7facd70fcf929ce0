/*
 * Write-once slot: q1 stores the first non-null outcome and returns true; later calls return false
 * and keep that value.
 */
package com.google.android.gms.internal.ads;

/** A value that can be set once (a settable future's outcome); q1 sets it and tells whether it was unset. */
public class hE {
    private Object value;

    public boolean q1(Object outcome) {
        // Only a non-null value counts as set, so q1(null) returns true but leaves the slot open.
        if (value != null) {
            return false;
        }
        value = outcome;
        return true;
    }

    public Object get() {
        return value;
    }
}
