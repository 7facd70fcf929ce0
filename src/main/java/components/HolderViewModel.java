/*
 * ViewModel that holds an activity-retained component and a SharedState; when it is cleared, it
 * tells the component's RetainedLifecycleHolder so that registered listeners run.
 */
package components;

import androidx.lifecycle.ViewModel;

import app.ProviderModule;

import common.SharedState;

/** Retained view model of an activity: keeps its activity-retained component and shared state. */
public class HolderViewModel extends ViewModel {
    public final ProviderModule component;
    public final SharedState state = new SharedState();

    public HolderViewModel(ProviderModule component) {
        this.component = component;
    }

    @Override
    protected void onCleared() {
        // super runs first, then the listeners; the provider's value must be a
        // RetainedLifecycleHolder, or the cast throws.
        super.onCleared();
        ((RetainedLifecycleHolder) component.provider.get()).dispatchOnCleared();
    }
}
