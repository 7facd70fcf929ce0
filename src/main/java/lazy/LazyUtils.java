package lazy;

import kotlin.jvm.functions.Function0;

/** kotlin's lazy(mode, initializer). */
public final class LazyUtils {
    private LazyUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static Lazy lazy(LazyMode mode, Function0 initializer) {
        return new J3.k_2(mode.mode, initializer);
    }
}
