/*
 * Coroutine exception handler registered under the given context key; for every type value it
 * prints the throwable's stack trace to standard error and returns, so this handler does not
 * rethrow the exception.
 */
package app.action;

import concurrency.CoroutineExceptionHandler;
import coroutines.AbstractCoroutineContextElement;
import coroutines.ContextKey;
import coroutines.CoroutineContext;

public final class StackTracePrinter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int type;

    public StackTracePrinter(ContextKey key, int type) {
        super(key);
        this.type = type;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.type) {
            case 0:
                th.printStackTrace();
                return;
            default:
                th.printStackTrace();
                return;
        }
    }
}
