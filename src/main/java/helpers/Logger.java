/*
 * Static logging to Logcat: log writes at debug level, and logError writes at error level with the
 * stack trace.
 */
package helpers;

import android.util.Log;

/** Logs under the tag "Ads". */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
