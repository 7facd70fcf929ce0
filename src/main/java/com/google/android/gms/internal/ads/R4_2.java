/*
 * Runnable that sets the target's volatile done flag only for kind 20 with a th target; any other
 * kind or target does nothing.
 */
package com.google.android.gms.internal.ads;

/** Kind 20: marks the load as done. */
public final class R4_2 implements Runnable {
    public final int kind;
    public final Object target;

    public R4_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 20 && target instanceof th) {
            ((th) target).done = true;
        }
    }
}
