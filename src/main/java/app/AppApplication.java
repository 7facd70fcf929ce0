/*
 * Application class whose mode chooses between plain startup and extra startup work. For a
 * non-zero mode, attachBaseContext opens the database as soon as the base context is attached, and
 * onCreate may then initialize ads and launches two tasks. Both steps run only when
 * AppContextHolder.processRole is 2, and both need AppContextHolder.applicationContext to be set
 * already.
 */
package app;

import android.content.Context;
import android.os.ConditionVariable;

import ads.AdsInitializer;
import ads.ConsentManager;

import core.AppContextHolder;

import checks.Intrinsics;

import config.AdsConfig;

import coroutines.Launcher;
import coroutines.TaskScope;

import injection.InjectingApplication;

import install.AppScopes;
import app.install.ConsentTask;
import install.StartupGate;
import app.install.StartupTask;

import locks.SyncLock;

import org.mitetro.accounts.box.data.HipDatabase;

public final class AppApplication extends InjectingApplication {
    public static volatile AppApplication current;
    public static volatile AppApplication fallback;
    public static final AdsConfig lock = new AdsConfig();
    public static final SyncLock dependencies = new SyncLock(0);
    // 0: plain application, otherwise extra startup work runs when the process type is 2
    public final int mode;

    public AppApplication(int mode) {
        this.mode = mode;
    }

    @Override // injection.InjectingApplication
    public final void attachBaseContext(Context base) {
        switch (this.mode) {
            case 0:
                super.attachBaseContext(base);
                return;
            default:
                Intrinsics.checkParameter("base", base);
                super.attachBaseContext(base);
                // The database is opened only after super.attachBaseContext, through the same
                // HipDatabase.lock.getDatabase call that DependencyProvider uses to build its
                // database.
                if (AppContextHolder.processRole == 2) {
                    AdsConfig databaseHolder = HipDatabase.lock;
                    Context context = AppContextHolder.applicationContext;
                    if (context != null) {
                        databaseHolder.getDatabase(context);
                        return;
                    } else {
                        // Execution never continues past here: either the helper throws or the
                        // following throw null raises a NullPointerException.
                        Intrinsics.throwUninitialized("applicationContext");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override // injection.InjectingApplication, android.app.Application
    public final void onCreate() {
        switch (this.mode) {
            case 0:
                super.onCreate();
                return;
            default:
                super.onCreate();
                if (AppContextHolder.processRole == 2) {
                    ConditionVariable conditionVariable = StartupGate.ready;
                    SyncLock syncLock = ConsentManager.lock;
                    Context context = AppContextHolder.applicationContext;
                    if (context != null) {
                        // Ads are initialized only when the consent state already allows requests;
                        // the two tasks below are launched either way.
                        if (syncLock.getInstance(context).consentInfo.canRequestAds()) {
                            AdsInitializer.lock.get().initialize();
                        }
                        // StartupTask goes to the main scope and ConsentTask to the background
                        // scope, and both are launched after the ad check.
                        Launcher.launch(AppScopes.mainScope(), null, new StartupTask(null), 3);
                        Launcher.launch((TaskScope) AppScopes.backgroundScope.getValue(), null, new ConsentTask(null), 3);
                        return;
                    }
                    Intrinsics.throwUninitialized("applicationContext");
                    throw null;
                }
                return;
        }
    }
}
