/*
 * Supplies the factory for a lazily created view-model owner. Asking for the factory forces the
 * Lazy, then the owner's own default factory is preferred, and the fragment's is the fallback for
 * owners that have none.
 */
package tasks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** The factory producer of a screen's view model: the owner's default factory, else the fragment's. */
public class ViewModelFactory implements Function0<Object> {
    public final Fragment fragment;
    public final Lazy owner;
    public final int kind;

    public ViewModelFactory(Fragment fragment, Lazy owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // getValue() creates the owner on first use and returns that same object afterwards.
        Object storeOwner = owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
