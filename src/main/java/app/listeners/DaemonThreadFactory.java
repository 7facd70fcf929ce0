/*
 * Thread factory that gives every thread it creates the same fixed name and sets each thread's
 * daemon flag from the constructor.
 */
package app.listeners;

import X3.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String name;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        // A null name fails here, at the first thread creation, not in the constructor.
        Intrinsics.checkNotNullParameter("$name", str);
        Thread thread = new Thread(runnable, str);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
