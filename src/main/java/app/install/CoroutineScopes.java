/*
 * Holds nothing itself: mainScope and ioScope forward to AppScopes.main and AppScopes.io on every
 * call.
 */
package app.install;

import app.scope.AppScopes;
import coroutines.Coroutines;

/** The app-wide main and io scopes (see {@link AppScopes}). */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Coroutines.AnyScope mainScope() {
        return AppScopes.main();
    }

    public static Coroutines.AnyScope ioScope() {
        return AppScopes.io();
    }
}
