package app.install;

import app.scope.AppScopes;
import coroutines.Coroutines;

/** The app-wide scope for work not tied to a screen (see {@link AppScopes#appScope}). */
public final class AppScope {
    private AppScope() {
    }

    public static Coroutines.AnyScope scope() {
        return AppScopes.appScope;
    }
}
