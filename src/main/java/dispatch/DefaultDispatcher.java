package dispatch;

import N3.i;

import h4.s_2;

import m4.a_2;

public final class DefaultDispatcher extends s_2 {

    /**
     * Shared instance; blocks go to the scheduler held by DefaultScheduler.INSTANCE.
     */
    public static final DefaultDispatcher Instance = new DefaultDispatcher();

    @Override
    public final void O(i context, Runnable block) {
        DefaultScheduler.INSTANCE.scheduler.dispatch(block, SchedulerConstants.BLOCKING_CONTEXT, false);
    }

    @Override
    public final s_2 Q(int parallelism) {
        a_2.b(parallelism);
        // A limit of at least SchedulerConstants.MAX_POOL_SIZE returns this shared instance unchanged; smaller limits are
        // handled by the parent.
        if (parallelism >= SchedulerConstants.MAX_POOL_SIZE) return this;
        return super.Q(parallelism);
    }
}
