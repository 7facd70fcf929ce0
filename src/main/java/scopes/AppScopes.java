/*
 * Static accessors into app.scope.AppScopes. get() reads its appScope field, while main() and
 * background() call its methods on each request. Nothing is stored in this class.
 */
package scopes;

import coroutines.Coroutines;

/** The app-wide scopes: get (the app scope on io), main and background (see app.scope.AppScopes). */
public final class AppScopes {
    private AppScopes() {
    }

    public static Coroutines.AnyScope get() {
        return app.scope.AppScopes.appScope;
    }

    public static Coroutines.AnyScope main() {
        return app.scope.AppScopes.main();
    }

    public static Coroutines.AnyScope background() {
        return app.scope.AppScopes.background();
    }
}
