/*
 * Activity-level entry that ties the application component to the retained ProviderModule and, on
 * request, assembles the view-model factory. The factory gets the key set of the five injected
 * view-model classes and a SupportHelper built from the same component and module, so it draws on
 * the same graph that ViewModelModule exposes.
 */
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

import app.sync.AppListController;
import app.sync.AppListViewModel;
import app.sync.SpaceDetailViewModel;
import app.sync.UserTaskViewModel;
import sync.SpaceListViewModel;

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
     * Every call builds a new holder, and nothing is reused between calls. The key map names the
     * five injected view-model classes.
     */
    public final ViewModelFactoryHolder createViewModelFactory() {
        // Class and value alternate in the argument list, ten arguments for five entries, and the
        // classes match those in ViewModelModule's map.
        KeyedMap keys = new KeyedMap(ImmutableEntries.of(SpaceListViewModel.class, Boolean.TRUE, AppListViewModel.class, Boolean.TRUE, SpaceDetailViewModel.class, Boolean.TRUE, AppListController.class, Boolean.TRUE, UserTaskViewModel.class, Boolean.TRUE));
        ProviderModule module = this.dataModule;
        return new ViewModelFactoryHolder(keys, 2, new SupportHelper(this.appComponent, 3, module));
    }
}
