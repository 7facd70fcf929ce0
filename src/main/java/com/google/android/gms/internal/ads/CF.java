/*
 * The constructor is private, so only the two factories create instances, each storing a Context
 * or a String as given, including null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** A provider of a fixed instance. */
public final class CF {
    public final Object instance;

    private CF(Object instance) {
        this.instance = instance;
    }

    public static CF a(Context context) {
        return new CF(context);
    }

    public static CF b(String value) {
        return new CF(value);
    }
}
