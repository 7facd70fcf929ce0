package dispatch;

import N3.i;

import h4.N;

/**
 * Dispatcher that sends every block to its own scheduler, built once from the pool sizes and id
 * given here.
 */
public abstract class SchedulerDispatcher extends N {
    public final CoroutineScheduler scheduler;

    public SchedulerDispatcher(int CoreWorkers, int MaxWorkers, long keepAliveNs, String schedulerId) {
        scheduler= new CoroutineScheduler(CoreWorkers,MaxWorkers,keepAliveNs,schedulerId);
    }
    @Override
    public final void O(i context, Runnable block) {
        // Every block goes in with the same task context, the non-blocking one.
        scheduler.dispatch(block, SchedulerConstants.NON_BLOCKING_CONTEXT, false);
    }
}
