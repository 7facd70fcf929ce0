/*
 * Re-exposes the UiHandler handler, copied into this field when the class initializes.
 */
package threads;

import android.os.Handler;

/** A Handler on the main looper (the same one as app.install.UiHandler). */
public final class MainHandler {
    public static final Handler handler = app.install.UiHandler.handler;

    private MainHandler() {
    }
}
