package N3;

/** kotlin.coroutines.Continuation under its renamed name; any real continuation can be bridged in. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
