/*
 * One shared cached thread pool: threads are created on demand, and idle ones are reclaimed after
 * 60 seconds.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executor for background work. */
public final class BackgroundExecutors {
    public static final Executor background = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
