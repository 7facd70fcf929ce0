package app;

import components.ViewModelLevel;

import generated.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import app.sync.AppListController;
import app.sync.AppListViewModel;
import app.sync.SpaceDetailViewModel;
import app.sync.UserTaskViewModel;
import sync.SpaceListViewModel;

/**
 * All five use component 1, and the id picks the class: apiClientFactory (id 0) builds
 * SpaceListViewModel, sessionFactory (id 4) builds UserTaskViewModel.
 */
public final class ViewModelModule implements ViewModelLevel, GeneratedComponent {
    public final DependencyProvider apiClientFactory;
    public final DependencyProvider retrofitFactory;
    public final DependencyProvider hipDatabaseFactory;
    public final DependencyProvider daoFactory;
    public final DependencyProvider sessionFactory;

    public ViewModelModule(AppComponent appComponent, ProviderModule module) {
        this.apiClientFactory = new DependencyProvider(appComponent, 0, 1);
        this.retrofitFactory = new DependencyProvider(appComponent, 1, 1);
        this.hipDatabaseFactory = new DependencyProvider(appComponent, 2, 1);
        this.daoFactory = new DependencyProvider(appComponent, 3, 1);
        this.sessionFactory = new DependencyProvider(appComponent, 4, 1);
    }

    /** Each injected view-model class with the provider that builds it. */
    @Override // components.ViewModelLevel
    public final Map<Class<?>, Object> getViewModelMap() {
        LinkedHashMap<Class<?>, Object> map = new LinkedHashMap<>(5);
        map.put(SpaceListViewModel.class, this.apiClientFactory);
        map.put(AppListViewModel.class, this.retrofitFactory);
        map.put(SpaceDetailViewModel.class, this.hipDatabaseFactory);
        map.put(AppListController.class, this.daoFactory);
        map.put(UserTaskViewModel.class, this.sessionFactory);
        return map;
    }
}
