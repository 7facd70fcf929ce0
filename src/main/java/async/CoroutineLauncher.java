/*
 * Gives Java code a static way to call kotlinx.coroutines withContext with a raw Continuation, so
 * a suspend block can run on another coroutine context.
 */
package async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** withContext(context, block): runs a suspend block in another context and returns its result. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runOn(CoroutineContext context, Function2 block, Continuation continuation) {
        // The returned Object is either the block's result or the coroutine suspension marker, and
        // the caller must return it unchanged.
        return BuildersKt.withContext(context, block, continuation);
    }
}
