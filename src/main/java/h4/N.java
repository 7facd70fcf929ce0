package h4;

/** kotlinx.coroutines.ExecutorCoroutineDispatcher: a dispatcher over its own worker threads. */
public abstract class N extends s_2 {
}
