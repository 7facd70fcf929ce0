/*
 * Top-level dependency graph that keeps the two modules and ten providers, each wrapping a
 * DependencyProvider of group 0 with its own id. When providers build, they query one another
 * through this object, so DependencyProvider reads these fields rather than the constructor's
 * arguments.
 */
package app;

import application.ApplicationEntry;

import config.AdsConfig;

import entrypoints.SingletonEntry;

import generated.GeneratedComponent;

import modules.AppContextModule;

import providers.CachedProvider;
import providers.InstanceProvider;

public final class AppComponent implements ApplicationEntry, SingletonEntry, GeneratedComponent, AppInjector {
    public final AppComponent self;
    public final AdsConfig databaseModule;
    public final AppContextModule appModule;
    public final InstanceProvider configProvider;
    public final InstanceProvider httpClientProvider;
    public final InstanceProvider retrofitClientProvider;
    public final InstanceProvider databaseProvider;
    public final InstanceProvider appInfoProvider;
    /**
     * Builds a TaskRepository (id 5) from the database's taskInfoDao.
     */
    public final InstanceProvider inviteProvider;
    public final InstanceProvider userRepositoryProvider;
    public final InstanceProvider spaceProvider;
    /**
     * Builds a WorkerHolder (id 8) from the database's installRequestDao.
     */
    public final InstanceProvider taskProvider;
    public final InstanceProvider appStateProvider;

    public AppComponent(AppContextModule appModule, AdsConfig databaseModule) {
        this.self = this;
        this.databaseModule = databaseModule;
        this.appModule = appModule;
        // The second argument is the id DependencyProvider switches on (1 config, 2 HTTP client, 0
        // Retrofit client, 4 database, 3 app info), and the trailing 0 selects the
        // application-wide group.
        this.configProvider = CachedProvider.wrap(new DependencyProvider(this, 1, 0));
        this.httpClientProvider = CachedProvider.wrap(new DependencyProvider(this, 2, 0));
        this.retrofitClientProvider = CachedProvider.wrap(new DependencyProvider(this, 0, 0));
        this.databaseProvider = CachedProvider.wrap(new DependencyProvider(this, 4, 0));
        this.appInfoProvider = CachedProvider.wrap(new DependencyProvider(this, 3, 0));
        this.inviteProvider = CachedProvider.wrap(new DependencyProvider(this, 5, 0));
        this.userRepositoryProvider = CachedProvider.wrap(new DependencyProvider(this, 6, 0));
        this.spaceProvider = CachedProvider.wrap(new DependencyProvider(this, 7, 0));
        this.taskProvider = CachedProvider.wrap(new DependencyProvider(this, 8, 0));
        this.appStateProvider = CachedProvider.wrap(new DependencyProvider(this, 9, 0));
    }
}
