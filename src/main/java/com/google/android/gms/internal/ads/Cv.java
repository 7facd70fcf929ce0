/*
 * An immutable pair of an int code and a string token, set once in the constructor.
 */
package com.google.android.gms.internal.ads;

/** An overlay event: code a and token b. */
public final class Cv {
    public final int a;
    public final String b;

    public Cv(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
