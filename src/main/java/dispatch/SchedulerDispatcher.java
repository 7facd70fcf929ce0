package dispatch;

import F1.l_2;

import N3.i;

import h4.N;

import dispatch.b_2;
import dispatch.j;

/**
 * Dispatcher that sends every block to its own scheduler, built once from the pool sizes and id
 * given here.
 */
public abstract class SchedulerDispatcher extends N {
    public final b_2 scheduler;

    public SchedulerDispatcher(int CoreWorkers, int MaxWorkers, long keepAliveNs, String schedulerId) {
        scheduler= new b_2(CoreWorkers,MaxWorkers,keepAliveNs,schedulerId);
    }
    @Override
    public final void O(i context, Runnable block) {
       // Every block goes in with the same task context, j.g.
       l_2 schedulertaskcontext=j.g;
        scheduler.l(block,schedulertaskcontext,false);
    }
}
