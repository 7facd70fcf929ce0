package app.adwatch;

/**
 * Loads the watch status into WatchAdManager when it was not loaded yet (run on IO).
 */
public final class CacheForceSyncContinuation extends P3.h_2 implements W3.p_2 {
    public CacheForceSyncContinuation(N3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((CacheForceSyncContinuation) i((N3.d_2) p2, p1)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 completion, Object value) {
        return new CacheForceSyncContinuation(completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        WatchAdManager.applyTask(WatchAdManager.watchedCount, WatchAdManager.claimed);
        return J3.w_2.a;
    }
}
