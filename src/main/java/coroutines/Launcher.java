/*
 * Forwards to Coroutines.launchJob. For example, launch(scope, ctx, block, 1) ignores ctx and runs
 * block in the scope's own context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch, as compiled Kotlin calls launch$default (see coroutines.Coroutines). */
public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Coroutines.launchJob(scope, context, block, mask);
    }
}
