/*
 * Builds four application-wide scopes, each combining a new SupervisorJob with one dispatcher.
 * Each scope lives in its own nested holder class, so it is created once, on first use of its
 * accessor, under the JVM's class-initialisation lock. main and mainScope return the same object.
 * appScope is set when AppScopes loads, so loading AppScopes creates the IO scope, and appScope is
 * the same object io() returns.
 */
package app.scope;

import coroutines.Coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app-wide coroutine scopes on real kotlinx.coroutines, each with a SupervisorJob so that one
 * failed child does not cancel the others: main (Dispatchers.Main), io (Dispatchers.IO), background
 * (Dispatchers.Default) and limited (Dispatchers.IO one at a time). The other scope holders hand
 * these same scopes out under their own names.
 */
public final class AppScopes {
    private AppScopes() {
    }

    private static Coroutines.AnyScope supervised(CoroutineDispatcher dispatcher) {
        // SupervisorJob(null) has no parent, so cancelling any caller's scope leaves these scopes
        // running.
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(dispatcher);
        return Coroutines.scope(context);
    }

    private static final class Main {
        static final Coroutines.AnyScope SCOPE = supervised(Dispatchers.getMain());
    }

    private static final class Io {
        static final Coroutines.AnyScope SCOPE = supervised(Dispatchers.getIO());
    }

    private static final class Background {
        static final Coroutines.AnyScope SCOPE = supervised(Dispatchers.getDefault());
    }

    private static final class Limited {
        /**
         * This dispatcher is a view of the IO pool that runs at most one block at a time. Work
         * queued here runs one block after another, though not always on the same thread.
         */
        static final Coroutines.AnyScope SCOPE = supervised(Dispatchers.getIO().limitedParallelism(1, null));
    }

    /** The app-wide scope for work that is not tied to a screen (on Dispatchers.IO). */
    public static final Coroutines.AnyScope appScope = io();

    public static Coroutines.AnyScope mainScope() {
        return Main.SCOPE;
    }

    public static Coroutines.AnyScope main() {
        return Main.SCOPE;
    }

    public static Coroutines.AnyScope io() {
        return Io.SCOPE;
    }

    public static Coroutines.AnyScope background() {
        return Background.SCOPE;
    }

    public static Coroutines.AnyScope limited() {
        return Limited.SCOPE;
    }
}
