/*
 * Lets implementers write only the coroutines.CoroutineContext overload: kotlinx calls the
 * kotlin.coroutines overload, whose default converts the context through Coroutines.context and
 * forwards it.
 */
package concurrency;

import coroutines.Coroutines;

/**
 * kotlinx.coroutines.CoroutineExceptionHandler whose handleException takes the renamed
 * {@link coroutines.CoroutineContext}; kotlinx's own call is handed on to it.
 */
public interface CoroutineExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(coroutines.CoroutineContext context, Throwable exception);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // The cast throws ClassCastException if Coroutines.context returns some other type.
        handleException((coroutines.CoroutineContext) Coroutines.context(context), exception);
    }
}
