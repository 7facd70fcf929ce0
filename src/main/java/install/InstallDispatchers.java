/*
 * main() and io() forward to app.scope.AppScopes on every call. limited is obtained once through
 * Kotlin's lazy, which synchronizes by default, so concurrent first reads share one scope.
 */
package install;

import coroutines.Coroutines;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The scopes install work runs in: main, io, and limited (io one task at a time, made on first use);
 * see app.scope.AppScopes.
 */
public final class InstallDispatchers {
    private InstallDispatchers() {
    }

    public static final Lazy<Coroutines.AnyScope> limited = LazyKt.lazy(app.scope.AppScopes::limited);

    public static Coroutines.AnyScope main() {
        return app.scope.AppScopes.main();
    }

    public static Coroutines.AnyScope io() {
        return app.scope.AppScopes.io();
    }
}
