/*
 * A single static wrapper: a successful result passes through and nothing is returned.
 */
package core;

/** kotlin.ResultKt under another name: throwOnFailure rethrows the exception of a failed result. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
