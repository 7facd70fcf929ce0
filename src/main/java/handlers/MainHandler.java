/*
 * One shared Handler on the main looper; anything posted to it runs on the main thread.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler. */
public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }
}
