/*
 * One shared Handler, made when the class loads; anything posted to it runs on the main thread.
 */
package app.install;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the main looper. */
public final class UiHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }
}
