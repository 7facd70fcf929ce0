/*
 * Wraps an InstanceProvider so that its get() runs at most once. The first caller to find the
 * instance unset takes the lock, checks again, asks the source and stores the answer. Every later
 * get() returns the stored object without locking.
 */
package providers;

/**
 * A provider that asks its source once and then keeps returning that instance (dagger's
 * DoubleCheck): a singleton made on first use, thread-safely.
 */
public final class CachedProvider implements InstanceProvider {
    /**
     * Marks the not-yet-fetched state; it is distinct from any source result, so a null from the
     * source is cached as well.
     */
    private static final Object UNSET = new Object();

    private volatile InstanceProvider source;
    private volatile Object instance = UNSET;

    private CachedProvider(InstanceProvider source) {
        this.source = source;
    }

    public static InstanceProvider wrap(InstanceProvider source) {
        // Wrapping twice is avoided, so wrap(wrap(p)) returns the same CachedProvider.
        if (source instanceof CachedProvider) {
            return source;
        }
        return new CachedProvider(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    // The source is dropped once its answer is stored; it is read only under the
                    // lock while instance is still unset.
                    source = null;
                }
            }
        }
        return result;
    }
}
