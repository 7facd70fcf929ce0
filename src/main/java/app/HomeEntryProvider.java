package app;

import action.ActivityInjector;
import action.HostInjector;
import action.ScreenInjector;

import collections.ImmutableEntries;

import components.ActivityLevel;

import entrypoints.ActivityEntry;

import factories.ViewModelFactoryHolder;

import generated.GeneratedComponent;

import providers.KeyedMap;

import app.support.SupportHelper;

/**
 * Activity-level component; self always points at this instance.
 */
public final class HomeEntryProvider implements ActivityLevel, ActivityEntry, GeneratedComponent, ActivityInjector, ScreenInjector, HostInjector {
    public final HomeEntryProvider self;
    public final AppComponent appComponent;
    public final ProviderModule dataModule;

    public HomeEntryProvider(AppComponent appComponent, ProviderModule dataModule) {
        this.self = this;
        this.appComponent = appComponent;
        this.dataModule = dataModule;
    }

    /**
     * Every call builds a new holder, and nothing is reused between calls. The key map holds five
     * Boolean.TRUE entries.
     */
    public final ViewModelFactoryHolder createHomeEntry() {
        KeyedMap keys = new KeyedMap(ImmutableEntries.of(Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE));
        ProviderModule module = this.dataModule;
        return new ViewModelFactoryHolder(keys, 2, new SupportHelper(this.appComponent, 3, module));
    }
}
