/*
 * Shared scheduler settings: two task contexts and the pool limits, some read from system
 * properties once at class load. The keep-alive property is in seconds and is scaled to
 * nanoseconds, so the default 60 becomes 60,000,000,000 ns. The core size is the processor count
 * but never below 2, so a single-core device gets 2.
 */
package dispatch;

import F1.l_2;

/** Scheduler constants: the two task contexts and the pool sizes. */
public final class SchedulerConstants {
    /** Context of blocking tasks (mode 1). */
    public static final l_2 BLOCKING_CONTEXT = new l_2(1);
    /** Context of CPU tasks (mode 0). */
    public static final l_2 NON_BLOCKING_CONTEXT = new l_2(0);
    /** Core pool size: the number of processors, at least 2. */
    public static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());
    /** Maximum pool size. */
    public static final int MAX_POOL_SIZE = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", 2097150);
    /** How long an idle worker is kept (ns). */
    public static final long IDLE_WORKER_KEEP_ALIVE_NS = Long.getLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L) * 1_000_000_000L;

    /**
     * Private so that only the static fields are used.
     */
    private SchedulerConstants() {
    }
}
