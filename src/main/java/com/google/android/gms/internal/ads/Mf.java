/*
 * Plain holder of the graph's providers as public fields; nothing here sets or checks them.
 */
package com.google.android.gms.internal.ads;

/** The ads component graph: the providers the kind-8 graph is built from. */
public class Mf {
    public AF h0;
    public Object i0;
    public Object c;
    public Object z;
    public Object j;
    public Object B;
    public Object x;
}
