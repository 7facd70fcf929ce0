/*
 * One shared ContextKey over the exception handler key, so lookups through it find a
 * CoroutineExceptionHandler element.
 */
package coroutines;

/** The key of kotlinx.coroutines.CoroutineExceptionHandler, as a {@link ContextKey}. */
public final class ExceptionHandlerKey {
    public static final ContextKey INSTANCE = new ContextKey(kotlinx.coroutines.CoroutineExceptionHandler.Key);

    private ExceptionHandlerKey() {
    }
}
