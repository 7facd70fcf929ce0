/*
 * Holds the coroutine IO dispatcher, read once at class load, for blocking work such as disk or
 * network calls.
 */
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers: io = Dispatchers.IO. */
public final class DispatcherSet {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherSet() {
    }
}
