/*
 * Static holder for one context key, the shared ExceptionHandlerKey instance; it cannot be
 * instantiated.
 */
package h4;

/** The context key of a coroutine exception handler (coroutines.ContextKey holding the real key). */
public final class t_2 {
    public static final coroutines.ContextKey i = coroutines.ExceptionHandlerKey.INSTANCE;

    private t_2() {
    }
}
