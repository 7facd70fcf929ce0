/*
 * Holds one process-wide ConditionVariable that starts closed. After open(), every waiting and
 * later block() returns until close() is called again.
 */
package install;

import android.os.ConditionVariable;

/**
 * The engine-ready signal: closed until the virtual-app engine reports that it runs; whoever starts
 * the engine opens it, and whoever needs the engine blocks on it (with a time-out).
 */
public final class StartupGate {
    public static final ConditionVariable ready = new ConditionVariable(false);

    private StartupGate() {
    }
}
