package managers;

import app.ProviderModule;

import components.HolderViewModel;

import holders.PrepareBinding;

/** Retained view model of PrepareActivity. */
public final class PrepareViewModel extends HolderViewModel {
    public final PrepareBinding holder = new PrepareBinding();

    public PrepareViewModel(ProviderModule component) {
        super(component);
    }
}
