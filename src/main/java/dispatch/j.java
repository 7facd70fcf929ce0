package dispatch;

import F1.l_2;

/** Scheduler constants: the two task contexts and the pool sizes. */
public final class j {
    /** Context of blocking tasks (mode 1). */
    public static final l_2 h = new l_2(1);
    /** Context of CPU tasks (mode 0). */
    public static final l_2 g = new l_2(0);
    /** Core pool size: the number of processors, at least 2. */
    public static final int c = Math.max(2, Runtime.getRuntime().availableProcessors());
    /** Maximum pool size. */
    public static final int d = Integer.getInteger("kotlinx.coroutines.scheduler.max.pool.size", 2097150);
    /** How long an idle worker is kept (ns). */
    public static final long e = Long.getLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L) * 1_000_000_000L;

    private j() {
    }
}
