/*
 * Static accessors that return app.scope.AppScopes.main() and io() on each call; this class
 * neither creates nor holds a scope.
 */
package scopes;

import coroutines.Coroutines;

/** The app-wide main and io scopes (see app.scope.AppScopes). */
public final class AppDispatchers {
    private AppDispatchers() {
    }

    public static Coroutines.AnyScope mainScope() {
        return app.scope.AppScopes.main();
    }

    public static Coroutines.AnyScope ioScope() {
        return app.scope.AppScopes.io();
    }
}
