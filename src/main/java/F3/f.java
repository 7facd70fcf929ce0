/*
 * Caches one component from the supplier using double-checked locking. The volatile field lets
 * later reads skip the lock, and the second check under the lock keeps two racing threads from
 * building two components.
 */
package F3;

import kotlin.jvm.functions.Function0;

/**
 * Holds the application's DI component (Hilt's ApplicationComponentManager): f() asks the supplier
 * once, on first use and thread-safely, and returns that same component after.
 */
public final class f implements H3.b_2 {
    private final Function0<?> supplier;
    private volatile Object component;
    private final Object lock = new Object();

    public f(Function0<?> supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object f() {
        Object result = component;
        if (result == null) {
            synchronized (lock) {
                result = component;
                if (result == null) {
                    // If the supplier throws, nothing is stored, so the next call tries again.
                    result = supplier.invoke();
                    component = result;
                }
            }
        }
        return result;
    }
}
