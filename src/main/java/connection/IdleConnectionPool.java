/*
 * Bundles a TaskScheduler with an OkHttp ConnectionPool built here. With TimeUnit.MINUTES, a
 * connection idle longer than five minutes is evicted, and at most five idle connections are kept.
 */
package connection;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

import tasks.TaskScheduler;

/** An OkHttp connection pool keeping up to 5 idle connections for 5 units of the given time unit. */
public final class IdleConnectionPool {
    public final TaskScheduler scheduler;
    public final ConnectionPool pool;

    public IdleConnectionPool(TaskScheduler scheduler, TimeUnit unit) {
        this.scheduler = scheduler;
        this.pool = new ConnectionPool(5, 5L, unit);
    }
}
