package h4;

/** The app's coroutine scope type (kotlinx.coroutines.CoroutineScope). */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
