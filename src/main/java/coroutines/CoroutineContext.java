package coroutines;

/** kotlin.coroutines.CoroutineContext under another name (see {@link Coroutines#context}). */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
