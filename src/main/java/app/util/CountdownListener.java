/*
 * Callback for countdown progress: a tick with the remaining milliseconds, then finish.
 */
package app.util;

public interface CountdownListener {
    void onFinish();

    void onTick(long millisRemaining);
}
