package dispatch;

import N3.i;

import h4.s_2;

import m4.a_2;

import dispatch.d_2;
import dispatch.j;

public final class DefaultDispatcher extends s_2 {

    /**
     * Shared instance; blocks go to the scheduler held by d_2.l.
     */
    public static final DefaultDispatcher Instance = new DefaultDispatcher();

    @Override
    public final void O(i context, Runnable block) {
        d_2.l.scheduler.l(block, j.h, false);
    }

    @Override
    public final s_2 Q(int parallelism) {
        a_2.b(parallelism);
        // A limit of at least j.d returns this shared instance unchanged; smaller limits are
        // handled by the parent.
        if (parallelism >= j.d) return this;
        return super.Q(parallelism);
    }
}
