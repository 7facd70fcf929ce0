package app.account.tasks;

import app.adwatch.WatchAdManager;

/** Records a rewarded ad watched to the end (result code 2) in the watch state; runs on IO. */
public final class PendingSyncCoroutine extends P3.h_2 implements W3.p_2 {
    public PendingSyncCoroutine(N3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((PendingSyncCoroutine) i((N3.d_2) p2, p1)).k(J3.w_2.a);
    }

    @Override
    public final N3.d_2 i(N3.d_2 completion, Object value) {
        return new PendingSyncCoroutine(completion);
    }

    @Override
    public final Object k(Object result) {
        J3.a_2.d(result);
        WatchAdManager.onRewardEarned();
        return J3.w_2.a;
    }
}
