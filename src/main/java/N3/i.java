package N3;

/** kotlin.coroutines.CoroutineContext under its renamed name (see coroutines.Coroutines.context). */
public interface i extends kotlin.coroutines.CoroutineContext {
}
