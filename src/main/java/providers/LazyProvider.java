/*
 * Adapts a Kotlin Function0 to W3.a_2: b() invokes the producer on every call and casts the result
 * to ViewModelStoreOwner, so a producer that returns another type fails there with a
 * ClassCastException.
 */
package providers;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a view model's owner (viewModels' `by lazy(NONE) { ownerProducer() }`): b()
 * asks the producer for the ViewModelStoreOwner. Kinds 1 to 3 are the screens that use it
 * (machine, user info, space detail); they behave alike.
 */
public final class LazyProvider implements W3.a_2 {
    public final Function0<?> producer;
    /**
     * Stored only; b() does not branch on it.
     */
    public final int kind;

    public LazyProvider(Function0<?> producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return (androidx.lifecycle.ViewModelStoreOwner) producer.invoke();
    }
}
