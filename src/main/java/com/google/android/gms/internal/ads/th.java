/*
 * done is volatile, so a write made by R4_2 on one thread is seen by readers on other threads.
 */
package com.google.android.gms.internal.ads;

/** A load whose completion R4_2 reports. */
public class th {
    public volatile boolean done;
}
