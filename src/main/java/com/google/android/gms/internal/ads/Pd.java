/*
 * One cached thread pool, e, shared by every caller; the private constructor stops instances.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Shared executors: e runs short background tasks. */
public final class Pd {
    /**
     * A cached pool starts threads as tasks need them and reuses idle ones.
     */
    public static final Executor e = Executors.newCachedThreadPool();

    private Pd() {
    }
}
