/*
 * A single static accessor that returns app.scope.AppScopes.main(), the same scope that
 * AppDispatchers.mainScope gives.
 */
package scopes;

import coroutines.Coroutines;

/** The main scope the launcher screen starts its jobs in (see app.scope.AppScopes). */
public final class InstallDispatchers {
    private InstallDispatchers() {
    }

    public static Coroutines.AnyScope scope() {
        return app.scope.AppScopes.main();
    }
}
