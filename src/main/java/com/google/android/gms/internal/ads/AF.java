/*
 * b returns an existing AF unchanged, so wrapping twice never nests, and any other object becomes
 * the delegate of a new AF.
 */
package com.google.android.gms.internal.ads;

/** A provider that builds its value once (b wraps a provider). */
public class AF {
    public final Object delegate;

    public AF(Object delegate) {
        this.delegate = delegate;
    }

    public static AF b(Object provider) {
        return provider instanceof AF ? (AF) provider : new AF(provider);
    }
}
