/*
 * Holds no signal of its own; opening or blocking on either name acts on one object.
 */
package app.concurrent;

import android.os.ConditionVariable;

/** The engine-ready signal (the same ConditionVariable as install.StartupGate.ready). */
public final class InitSignal {
    public static final ConditionVariable ready = install.StartupGate.ready;

    private InitSignal() {
    }
}
