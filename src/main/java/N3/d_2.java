package N3;

/** The app's coroutine continuation type (kotlin.coroutines.Continuation); any real continuation can be bridged in. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
