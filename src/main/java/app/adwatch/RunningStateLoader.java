/*
 * Reads whether a package runs in a space through the package-manager bridge, and always answers
 * the callback exactly once. g builds a fresh copy through i with the given continuation and runs
 * k on it. k turns the query reply into a boolean before reporting it.
 */
package app.adwatch;

import bridge.PackageManagerBridge;

/**
 * Asks the engine whether pkg is running in the space (bridge query 16) and hands the answer to
 * the callback. A failed query counts as not running.
 */
public final class RunningStateLoader extends P3.h_2 implements W3.p_2 {
    public final int space;
    public final String pkg;
    public final W3.l_2 callback;

    public RunningStateLoader(int space, String pkg, W3.l_2 callback, N3.d_2 continuation) {
        super(continuation);
        this.space = space;
        this.pkg = pkg;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RunningStateLoader) i((N3.d_2) obj2, obj)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 continuation, Object obj) {
        return new RunningStateLoader(this.space, this.pkg, this.callback, continuation);
    }

    @Override
    public final Object k(Object obj) {
        J3.a_2.d(obj);
        boolean running;
        try {
            // Only a Boolean TRUE reply counts as running; a null reply or any other object gives
            // false.
            running = Boolean.TRUE.equals(PackageManagerBridge.get().query(16, this.space, this.pkg));
        } catch (Exception e) {
            running = false;
        }
        this.callback.h(Boolean.valueOf(running));
        return J3.w_2.a;
    }
}
