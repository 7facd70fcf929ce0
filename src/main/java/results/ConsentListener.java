/*
 * onResult boxes the int code, passes it to invoke, and discards what invoke returns.
 */
package results;

/** A result callback: a kotlin Function1 called with an int result code. */
public interface ConsentListener extends kotlin.jvm.functions.Function1<Object, Object> {
    default void onResult(int code) {
        invoke(code);
    }
}
