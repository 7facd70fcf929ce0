/*
 * Checked exception that keeps an int error code next to its message.
 */
package com.google.android.gms.internal.ads;

/** A load failure with a message and an error code. */
public class az extends Exception {
    public final int code;

    public az(String message, int code) {
        super(message);
        this.code = code;
    }
}
