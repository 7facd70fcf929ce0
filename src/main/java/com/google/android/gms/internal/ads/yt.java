/*
 * Single-method function from one Object to another.
 */
package com.google.android.gms.internal.ads;

/** A function over one value (run on a database). */
public interface yt {
    Object l_4(Object value);
}
