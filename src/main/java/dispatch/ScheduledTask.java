/*
 * Base Runnable that carries a submission time and a task context, both public and mutable and
 * both set by the constructor.
 */
package dispatch;

import F1.l_2;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public l_2 taskContext;

    public ScheduledTask(long submissionTime, l_2 taskContext) {
        this.submissionTime=submissionTime;
        this.taskContext=taskContext;
    }
}
