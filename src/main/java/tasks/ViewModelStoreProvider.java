/*
 * Both producers force the same Lazy owner, so the store and the extras always come from one
 * object.
 */
package tasks;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store and creation-extras producers of a screen's view model, read from the lazily made owner:
 * an even kind gives the owner's ViewModelStore, an odd kind its default creation extras.
 */
public class ViewModelStoreProvider implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public ViewModelStoreProvider(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException when the lazy value is not a ViewModelStoreOwner.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        // Kind 0 or 2 returns the store. Kind 1 or 3 goes to the extras branch, and so does -1,
        // because Java's remainder keeps the sign.
        if (kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        // Owners without defaults give empty extras rather than null.
        return CreationExtras.Empty.INSTANCE;
    }
}
