/*
 * Gives the view-model layer a class-to-provider map for the five injected view models. Each
 * provider is a plain group-1 DependencyProvider with no CachedProvider around it, so each get
 * builds a new view model, while its repositories come from the application component's providers.
 */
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
 * All five use component 1, and the id picks the class: spaceListViewModelProvider (id 0) builds
 * SpaceListViewModel, userTaskViewModelProvider (id 4) builds UserTaskViewModel.
 */
public final class ViewModelModule implements ViewModelLevel, GeneratedComponent {
    /**
     * Ids 1 to 3 build AppListViewModel, SpaceDetailViewModel and AppListController, in that
     * order.
     */
    public final DependencyProvider spaceListViewModelProvider;
    public final DependencyProvider appListViewModelProvider;
    public final DependencyProvider spaceDetailViewModelProvider;
    public final DependencyProvider appListControllerProvider;
    public final DependencyProvider userTaskViewModelProvider;

    public ViewModelModule(AppComponent appComponent, ProviderModule module) {
        this.spaceListViewModelProvider = new DependencyProvider(appComponent, 0, 1);
        this.appListViewModelProvider = new DependencyProvider(appComponent, 1, 1);
        this.spaceDetailViewModelProvider = new DependencyProvider(appComponent, 2, 1);
        this.appListControllerProvider = new DependencyProvider(appComponent, 3, 1);
        this.userTaskViewModelProvider = new DependencyProvider(appComponent, 4, 1);
    }

    /** Each injected view-model class with the provider that builds it. */
    @Override // components.ViewModelLevel
    public final Map<Class<?>, Object> getViewModelMap() {
        // A capacity of 5 fits the five entries, and LinkedHashMap keeps them in put order. A new
        // map is built on every call, so a caller that changes it leaves the module's providers
        // untouched.
        LinkedHashMap<Class<?>, Object> map = new LinkedHashMap<>(5);
        map.put(SpaceListViewModel.class, this.spaceListViewModelProvider);
        map.put(AppListViewModel.class, this.appListViewModelProvider);
        map.put(SpaceDetailViewModel.class, this.spaceDetailViewModelProvider);
        map.put(AppListController.class, this.appListControllerProvider);
        map.put(UserTaskViewModel.class, this.userTaskViewModelProvider);
        return map;
    }
}
