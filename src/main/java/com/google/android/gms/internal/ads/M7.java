/*
 * Each M7 pairs a flag with a fixed default value; T9 and ka both default to false, and a(Context)
 * does no work.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** A feature flag with its default value; a(Context) readies the flags. */
public final class M7 {
    public static final M7 T9 = new M7(Boolean.FALSE);
    public static final M7 ka = new M7(Boolean.FALSE);

    public final Object defaultValue;

    public M7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }
}
