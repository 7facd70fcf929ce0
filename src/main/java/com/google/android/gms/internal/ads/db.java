/*
 * Holds the adapter in a public field, with no other logic.
 */
package com.google.android.gms.internal.ads;

/** A mediation adapter holder; i is the adapter. */
public class db {
    public Object i;
}
