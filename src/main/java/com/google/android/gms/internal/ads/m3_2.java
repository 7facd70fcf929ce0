/*
 * d starts at -1, so the first a() yields id 0 with e "0" and the next yields 1 and "1"; b()
 * throws IllegalStateException until a() has run once.
 */
package com.google.android.gms.internal.ads;

/** Track id generator: a() advances, b() checks it was advanced; d the id, e its string form. */
public class m3_2 {
    public int d = -1;
    public String e;

    public void a() {
        d++;
        e = String.valueOf(d);
    }

    public void b() {
        if (d < 0) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
    }
}
