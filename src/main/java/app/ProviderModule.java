/*
 * Retained-level component holding the app component and one provider, CachedProvider.wrap around
 * a ProviderFactory, whose get builds a RetainedLifecycleHolder. HomeEntryProvider and
 * ViewModelModule receive this module alongside the app component.
 */
package app;

import entrypoints.RetainedBuilderEntry;
import entrypoints.RetainedEntry;

import generated.GeneratedComponent;

import providers.CachedProvider;
import providers.InstanceProvider;

public final class ProviderModule implements RetainedEntry, RetainedBuilderEntry, GeneratedComponent {
    public final AppComponent appComponent;
    public final InstanceProvider provider;
    public final ProviderModule self;

    public ProviderModule(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.provider = CachedProvider.wrap(new ProviderFactory());
    }
}
