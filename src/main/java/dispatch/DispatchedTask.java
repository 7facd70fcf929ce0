/*
 * Wraps a Runnable as a ScheduledTask that keeps its submission time and task context. run
 * executes the block, and toString prints the block's class, its x_2.j value, the time and the
 * context.
 */
package dispatch;

import F1.l_2;

import h4.x_2;

public final class DispatchedTask extends ScheduledTask {
    public final Runnable block;
    public DispatchedTask(Runnable block,long submissionTime,l_2 taskContext) {
        super(submissionTime,taskContext);
        this.block=block;
    }
@Override
public final void run() {
    try {
        block.run();
    } finally {
        // null check on the task context once the block has run
        taskContext.getClass();
    }

}
    @Override
    public final String toString() {
        // Example output: Task[Foo@<x_2.j value>, 42, <context>].
        return "Task[" + block.getClass().getSimpleName() + '@' + x_2.j(block) + ", " + submissionTime + ", " + taskContext+ ']';
    }

}
