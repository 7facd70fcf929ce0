/*
 * A single shared dispatcher instance. It passes the SchedulerConstants pool sizes, the keep-alive
 * and the name DefaultDispatcher to SchedulerDispatcher.
 */
package dispatch;

/** The default scheduler: one shared pool for the default and blocking dispatchers. */
public final class DefaultScheduler extends SchedulerDispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
        super(SchedulerConstants.CORE_POOL_SIZE, SchedulerConstants.MAX_POOL_SIZE, SchedulerConstants.IDLE_WORKER_KEEP_ALIVE_NS, "DefaultDispatcher");
    }

    @Override
    public String toString() {
        // Reports the public dispatcher name, not the DefaultDispatcher name passed to super.
        return "Dispatchers.Default";
    }
}
