package coroutines;

/** kotlin.coroutines.Continuation under another name. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
