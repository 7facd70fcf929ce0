/*
 * Callback taking a url, an int code, a message and a boolean flag.
 */
package com.google.android.gms.internal.ads;

/** Told when an HTML page has loaded. */
public interface pf {
    void o(String url, int code, String message, boolean flag);
}
