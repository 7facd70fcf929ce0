/*
 * Every call to create builds another scope rather than returning a shared one, so each caller
 * gets its own.
 */
package app.install;

import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;

/** A fresh scope of its own on Dispatchers.IO (kotlin's CoroutineScope(Dispatchers.IO)). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Coroutines.AnyScope create() {
        return Coroutines.scope(Dispatchers.getIO());
    }
}
