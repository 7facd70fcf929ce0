/*
 * Two-way callback: A receives a failure's Throwable, and m receives a success result.
 */
package com.google.android.gms.internal.ads;

/** A listener told of a failure (A) or of a result (m). */
public interface jy {
    void A(Throwable throwable);

    void m(Object result);
}
