package N3;

/** The app's coroutine context type (kotlin.coroutines.CoroutineContext) (see coroutines.Coroutines.context). */
public interface i extends kotlin.coroutines.CoroutineContext {
}
