/*
 * onLoaded passes both values to invoke and drops its result, so implementers only write invoke.
 */
package W3;

/** A two-argument callback (e.g. a picked image's uri and path): a kotlin Function2. */
public interface Coroutine extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default void onLoaded(Object first, Object second) {
        invoke(first, second);
    }
}
