/*
 * Mutable holder of one ping's four fields, with no logic.
 */
package com.google.android.gms.internal.ads;

/** A buffered ping: a timestamp, b state, c query id, d url. */
public class T3_2 {
    public long a;
    public int b;
    public Object c;
    public Object d;
}
