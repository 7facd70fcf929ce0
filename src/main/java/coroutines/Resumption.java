package coroutines;

/** kotlin.coroutines.Continuation under another name (the trailing argument of Java suspend functions). */
public interface Resumption extends kotlin.coroutines.Continuation<Object> {
}
