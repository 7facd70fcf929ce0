/*
 * onStatus boxes the int and calls invoke, so implementers only write invoke.
 */
package W3;

/** A status callback: a kotlin Function1 called with an int status. */
public interface ConsentListener extends kotlin.jvm.functions.Function1<Object, Object> {
    default void onStatus(int status) {
        invoke(status);
    }
}
