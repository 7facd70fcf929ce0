/*
 * Forwards to app.scope.AppScopes. mainScope calls main() on every call, while the background
 * scope is fetched once on first access and then reused by the Lazy.
 */
package install;

import coroutines.Coroutines;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The app-wide main scope and the background scope, made on first use (see app.scope.AppScopes). */
public final class AppScopes {
    private AppScopes() {
    }

    public static final Lazy<Coroutines.AnyScope> backgroundScope = LazyKt.lazy(app.scope.AppScopes::background);

    public static Coroutines.AnyScope mainScope() {
        return app.scope.AppScopes.main();
    }
}
