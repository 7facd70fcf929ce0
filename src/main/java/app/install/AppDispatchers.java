/*
 * Stateless pass-throughs: main, io and background each return what the matching AppScopes method
 * returns, on every call.
 */
package app.install;

import app.scope.AppScopes;
import coroutines.Coroutines;

/** The app-wide main, io and background scopes (see {@link AppScopes}). */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static Coroutines.AnyScope main() {
        return AppScopes.main();
    }

    public static Coroutines.AnyScope io() {
        return AppScopes.io();
    }

    public static Coroutines.AnyScope background() {
        return AppScopes.background();
    }
}
