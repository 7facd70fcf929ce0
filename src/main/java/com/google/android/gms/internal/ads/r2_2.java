/*
 * A format whose six fields are read from a J1_2 builder once, at construction; reassigning
 * builder fields later does not change it.
 */
package com.google.android.gms.internal.ads;

/** A media format: l mime type, d selection flags, c language, D accessibility channel, n init data. */
public class r2_2 {
    public Object id;
    public String l;
    public Object c;
    public Object d;
    public Object D;
    public Object n;

    public r2_2(J1_2 builder) {
        this.id = builder.a;
        this.l = builder.mimeType;
        this.c = builder.c;
        this.d = builder.d;
        // The builder's C goes into D and its m goes into n.
        this.D = builder.C;
        this.n = builder.m;
    }
}
