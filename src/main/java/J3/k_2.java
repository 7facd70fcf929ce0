/*
 * Hands every call to a Kotlin lazy built in the constructor. The one-argument form gets Kotlin's
 * synchronized default, and the two-argument form gets the given mode. Under SYNCHRONIZED the
 * initializer runs at most once; under PUBLICATION several racing threads may run it, but the
 * first result is kept.
 */
package J3;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once on first use (kotlin's lazy {}; synchronized unless another mode is given),
 * usable as the app's Lazy type (e_2).
 */
public final class k_2 implements e_2 {
    private final kotlin.Lazy<?> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public k_2(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public k_2(LazyThreadSafetyMode mode, Function0 initializer) {
        this.delegate = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
