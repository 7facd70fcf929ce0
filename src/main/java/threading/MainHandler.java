/*
 * looperThread lets callers compare Thread.currentThread() with the main thread. post() returns
 * false when the handler's looper is quitting.
 */
package threading;

import android.os.Looper;

/** The main thread and posting to it (through the main-looper Handler of app.install.UiHandler). */
public final class MainHandler {
    public static final Thread looperThread = Looper.getMainLooper().getThread();

    private MainHandler() {
    }

    public static boolean post(Runnable runnable) {
        return app.install.UiHandler.handler.post(runnable);
    }
}
