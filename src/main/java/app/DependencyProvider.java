/*
 * Builds one object per get call, chosen by two numbers fixed at construction: the group and the
 * id within it. Group 0 builds the application-wide objects (JSON config, HTTP client, Retrofit
 * client, database, repositories, state holder), which AppComponent wraps in its providers. Any
 * other group builds the five view models, which ViewModelModule holds unwrapped, so each call
 * there gives a new instance. Whenever one object needs another, it is fetched through
 * AppComponent's providers rather than built inline, so the graph resolves recursively through
 * this same method.
 */
package app;

import app.action.SwitchCallback;

import android.content.Context;

import checks.Intrinsics;

import config.AdsConfig;

import durations.Durations;

import factories.Converters;

import okhttp3.Call;
import http.HttpClient;
import http.HttpClientBuilder;

import interceptor.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import app.lib.AdWatchDao;
import app.lib.CustomAppInfoRepository;
import app.lib.AppInfoStore;
import lib.AppStateHolder;
import app.lib.AttributeResources;
import app.lib.TaskRepository;
import dao.SpaceInfoDao;
import lib.SpaceRepository;
import app.lib.WorkerStore;
import app.lib.UserRepository;
import app.lib.WorkerHolder;

import org.mitetro.accounts.box.data.HipDatabase;
import org.mitetro.accounts.network.retrofit.RetrofitClient;

import providers.InstanceProvider;

import app.sync.AppListController;
import app.sync.AppListViewModel;
import app.sync.SpaceDetailViewModel;
import sync.SpaceListViewModel;
import app.sync.UserTaskViewModel;

import util.CursorUtil;

import kotlinx.serialization.json.Json;

public final class DependencyProvider implements InstanceProvider {
    // 0: application-wide dependencies, otherwise view models
    public final int component;
    /**
     * Source of every nested dependency and of the two modules.
     */
    public final AppComponent appComponent;
    // which dependency of the chosen group to build
    public final int id;

    public DependencyProvider(AppComponent appComponent, int id, int component) {
        this.component = component;
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override // providers.InstanceProvider
    public final Object get() {
        int i = this.component;
        int id = this.id;
        // An id outside a group's cases throws AssertionError carrying the id, for example id 10
        // in group 0 or id 5 in any other group.
        switch (i) {
            case 0:
                switch (id) {
                    case 0:
                        // Needs config (id 1) and the HTTP client (id 2) through the component
                        // providers. Config is cast to Json, so whatever
                        // Converters.create returns must be one, or a ClassCastException follows.
                        return new RetrofitClient((Json) appComponent.configProvider.get(), (Call.Factory) appComponent.httpClientProvider.get());
                    // The JSON config that case 0 casts to Json, built by Converters.create from a
                    // SwitchCallback with argument 10.
                    case 1:
                        return Converters.create(new SwitchCallback(10));
                    case 2:
                        // All four timeouts take the same value from Durations.toTimeout in
                        // seconds, and one RequestInterceptor is added before the client is built
                        // from the builder.
                        HttpClientBuilder builder = new HttpClientBuilder();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        Intrinsics.checkParameter("unit", timeUnit);
                        builder.connectTimeout = Durations.toTimeout(timeUnit);
                        builder.readTimeout = Durations.toTimeout(timeUnit);
                        builder.writeTimeout = Durations.toTimeout(timeUnit);
                        builder.callTimeout = Durations.toTimeout(timeUnit);
                        RequestInterceptor interceptor = new RequestInterceptor();
                        builder.interceptors.add(interceptor);
                        return new HttpClient(builder);
                    case 3:
                        // Cases 3, 5, 6, 7 and 8 share one shape: fetch the database through
                        // databaseProvider (id 4), check it, take one DAO from it and wrap that
                        // DAO. The bare getClass call on databaseModule matters only for its
                        // effect, throwing NullPointerException when the module is null.
                        HipDatabase hipDatabase = (HipDatabase) appComponent.databaseProvider.get();
                        appComponent.databaseModule.getClass();
                        Intrinsics.checkParameter("hipDatabase", hipDatabase);
                        AppInfoStore appInfoStore = hipDatabase.appInfoDao();
                        CursorUtil.checkProvided(appInfoStore);
                        return new CustomAppInfoRepository(appInfoStore);
                    case 4:
                        // The database comes from HipDatabase.lock.getDatabase with the app
                        // module's context; the adsConfig getClass call here only checks the
                        // module for null.
                        AdsConfig adsConfig = appComponent.databaseModule;
                        Context mContext = appComponent.appModule.context;
                        CursorUtil.checkProvided(mContext);
                        adsConfig.getClass();
                        return HipDatabase.lock.getDatabase(mContext);
                    case 5:
                        HipDatabase hipDatabase3 = (HipDatabase) appComponent.databaseProvider.get();
                        appComponent.databaseModule.getClass();
                        Intrinsics.checkParameter("hipDatabase", hipDatabase3);
                        AdWatchDao adWatchDao = hipDatabase3.taskInfoDao();
                        CursorUtil.checkProvided(adWatchDao);
                        return new TaskRepository(adWatchDao);
                    case 6:
                        HipDatabase hipDatabase4 = (HipDatabase) appComponent.databaseProvider.get();
                        appComponent.databaseModule.getClass();
                        Intrinsics.checkParameter("hipDatabase", hipDatabase4);
                        // Besides the user DAO, UserRepository needs the Retrofit client, which in
                        // turn pulls the config and the HTTP client, so one get here can build the
                        // whole network stack.
                        AttributeResources installRequestDao = hipDatabase4.userInfoDao();
                        CursorUtil.checkProvided(installRequestDao);
                        return new UserRepository(installRequestDao, (RetrofitClient) appComponent.retrofitClientProvider.get());
                    case 7:
                        HipDatabase hipDatabase5 = (HipDatabase) appComponent.databaseProvider.get();
                        appComponent.databaseModule.getClass();
                        Intrinsics.checkParameter("hipDatabase", hipDatabase5);
                        SpaceInfoDao spaceDao = hipDatabase5.spaceInfoDao();
                        CursorUtil.checkProvided(spaceDao);
                        return new SpaceRepository(spaceDao);
                    case 8:
                        HipDatabase hipDatabase6 = (HipDatabase) appComponent.databaseProvider.get();
                        appComponent.databaseModule.getClass();
                        Intrinsics.checkParameter("hipDatabase", hipDatabase6);
                        // The installRequestDao result goes into a WorkerHolder, which
                        // taskProvider hands out.
                        WorkerStore taskDao = hipDatabase6.installRequestDao();
                        CursorUtil.checkProvided(taskDao);
                        return new WorkerHolder(taskDao);
                    case 9:
                        // Needs nothing from the graph, like cases 1 and 2.
                        return new AppStateHolder();
                    default:
                        throw new AssertionError(id);
                }
            default:
                // Each view-model case fetches its repositories and state holder through
                // AppComponent's providers, so it receives whatever those providers return, while
                // the view model itself is new on every call.
                switch (id) {
                    case 0:
                        return new SpaceListViewModel((SpaceRepository) appComponent.spaceProvider.get(), (CustomAppInfoRepository) appComponent.appInfoProvider.get());
                    case 1:
                        // AppListViewModel and AppListController (case 3) both take
                        // appStateProvider's result, the AppStateHolder from group-0 id 9.
                        return new AppListViewModel((WorkerHolder) appComponent.taskProvider.get(), (CustomAppInfoRepository) appComponent.appInfoProvider.get(), (AppStateHolder) appComponent.appStateProvider.get());
                    case 2:
                        return new SpaceDetailViewModel((SpaceRepository) appComponent.spaceProvider.get(), (CustomAppInfoRepository) appComponent.appInfoProvider.get());
                    case 3:
                        return new AppListController((AppStateHolder) appComponent.appStateProvider.get());
                    case 4:
                        // inviteProvider supplies the TaskRepository from group-0 id 5.
                        return new UserTaskViewModel((UserRepository) appComponent.userRepositoryProvider.get(), (TaskRepository) appComponent.inviteProvider.get());
                    default:
                        throw new AssertionError(id);
                }
        }
    }
}
