/*
 * Hands getValue and isInitialized to androidx's ViewModelLazy. On the first get, it asks the
 * producers for the store, factory and extras, then fetches the view model from the store,
 * creating one only if none is there. It then caches the result for later calls.
 */
package S1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's view model created on first use: androidx ViewModelLazy over the view-model class
 * and its store, factory and creation-extras producers.
 */
public class n_2 implements kotlin.Lazy<Object> {
    public final ViewModelLazy<ViewModel> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public n_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.delegate = new ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return delegate.isInitialized();
    }
}
