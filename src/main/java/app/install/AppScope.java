/*
 * scope() returns AppScopes.mainScope() on every call; this class holds no scope of its own.
 */
package app.install;

import app.scope.AppScopes;
import coroutines.Coroutines;

/** The scope on which a saved app row's callback runs: the main scope, where views may be touched. */
public final class AppScope {
    private AppScope() {
    }

    public static Coroutines.AnyScope scope() {
        return AppScopes.mainScope();
    }
}
