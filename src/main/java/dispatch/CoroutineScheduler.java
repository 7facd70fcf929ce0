/*
 * Runs dispatched blocks on a ThreadPoolExecutor. dispatch wraps each block with its submission
 * time and task context and queues it. Workers are daemon threads named scheduler-worker-N, and
 * core threads also time out, so an idle pool shrinks to zero threads.
 */
package dispatch;

import F1.l_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of worker threads named after the scheduler: each dispatched block runs as a
 * DispatchedTask stamped with its submission time and task context.
 */
public final class CoroutineScheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    private final AtomicInteger workers = new AtomicInteger();
    private final ThreadPoolExecutor executor;

    public CoroutineScheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // Max is raised to at least core because ThreadPoolExecutor throws
        // IllegalArgumentException when the maximum is below the core size. The queue is an
        // unbounded LinkedBlockingQueue, so the pool never grows past corePoolSize; extra tasks
        // wait in the queue.
        this.executor = new ThreadPoolExecutor(corePoolSize, Math.max(corePoolSize, maxPoolSize), idleWorkerKeepAliveNs,
                TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>(), runnable -> {
                    // incrementAndGet numbers workers from 1 and never reuses a number, giving
                    // names such as DefaultDispatcher-worker-1, then -2 for the next thread
                    // created.
                    Thread thread = new Thread(runnable, schedulerName + "-worker-" + workers.incrementAndGet());
                    // Daemon threads never keep the JVM alive on their own.
                    thread.setDaemon(true);
                    return thread;
                });
        // Requires a keep-alive above zero, otherwise ThreadPoolExecutor throws
        // IllegalArgumentException here.
        this.executor.allowCoreThreadTimeOut(true);
    }

    /** Runs the block on a worker (tail dispatch makes no difference here). */
    public final void dispatch(Runnable block, l_2 taskContext, boolean tailDispatch) {
        // The timestamp is taken at submission, not when a worker starts the task; queued blocks
        // run in FIFO order.
        executor.execute(new DispatchedTask(block, System.nanoTime(), taskContext));
    }

    @Override
    public String toString() {
        // Example: "DefaultDispatcher@1b6d3586[Pool Size {core = 4, max = 2097150}]", with the
        // hash part varying per instance.
        return schedulerName + "@" + Integer.toHexString(hashCode()) + "[Pool Size {core = " + corePoolSize + ", max = " + maxPoolSize + "}]";
    }
}
