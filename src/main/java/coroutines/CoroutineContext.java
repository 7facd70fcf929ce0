package coroutines;

/** An alias of kotlin.coroutines.CoroutineContext (see {@link Coroutines#context}). */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
