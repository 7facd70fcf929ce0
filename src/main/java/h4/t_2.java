package h4;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context key of a coroutine exception handler. */
public final class t_2 {
    public static final CoroutineExceptionHandler.Key i = CoroutineExceptionHandler.Key;

    private t_2() {
    }
}
