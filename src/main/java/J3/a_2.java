/*
 * Static helpers: c builds a k_2 with the enum's Kotlin mode, and d rethrows the exception of a
 * failed Result, otherwise returning normally.
 */
package J3;

import kotlin.jvm.functions.Function0;

/** kotlin LazyKt / ResultKt: c = lazy(mode, initializer), d = throwOnFailure. */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("rawtypes")
    public static e_2 c(f mode, Function0 initializer) {
        return new k_2(mode.mode, initializer);
    }

    public static void d(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
