/*
 * logError writes at error level, and logException also passes the Throwable, so its stack trace
 * is logged.
 */
package logs;

import android.util.Log;

/** Logs ad errors under the tag "Ads". */
public final class AppLogger {
    private AppLogger() {
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }

    public static void logException(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
