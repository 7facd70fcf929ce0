package coroutines;

/** An alias of kotlin.coroutines.Continuation (the trailing argument of Java suspend functions). */
public interface Resumption extends kotlin.coroutines.Continuation<Object> {
}
