package h4;

/** kotlinx.coroutines.CoroutineScope under its renamed name. */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
