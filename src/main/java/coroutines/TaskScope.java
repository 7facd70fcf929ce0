package coroutines;

/** kotlinx.coroutines.CoroutineScope under another name. */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
