/*
 * Three lazy singletons, each built once per process with double-checked locking: the fallback
 * AppApplication, the Room HipDatabase and the AdsInitializer. Each method checks the static
 * field, then checks again under a class lock before building and publishing, so threads racing on
 * first use all get one instance. The five alias methods all return the object from get().
 */
package config;

import android.content.Context;

import androidx.room.Room;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdsInitializer;

import app.AppApplication;
import app.lib.WorkerSetupCallback;

import org.mitetro.accounts.box.data.HipDatabase;

/**
 * Companion holder shared by several singletons: the plain application delegate (b()), the Room
 * database (getDatabase) and the ads initializer (get() and its aliases). A plain instance also
 * serves as the database module of the application component.
 */
public final class AdsConfig {

    /** The delegate used by processes that are not the app's own (role 3): plain application. */
    public final AppApplication b() {
        AppApplication application = AppApplication.fallback;
        if (application == null) {
            // Locks on AdsConfig.class rather than on the field's class, so this lock is separate
            // from the other two.
            synchronized (AdsConfig.class) {
                application = AppApplication.fallback;
                if (application == null) {
                    // Built with 0 and published to AppApplication.fallback, which every later
                    // call returns.
                    application = new AppApplication(0);
                    AppApplication.fallback = application;
                }
            }
        }
        return application;
    }

    /** The app's database, built and opened once per process. */
    public final HipDatabase getDatabase(Context context) {
        HipDatabase database = HipDatabase.INSTANCE;
        if (database == null) {
            synchronized (HipDatabase.class) {
                database = HipDatabase.INSTANCE;
                if (database == null) {
                    // Uses the application context when there is one, so the database does not
                    // hold a shorter-lived context; otherwise it keeps the given one.
                    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    // WorkerSetupCallback receives the same context and hears Room's database
                    // callbacks.
                    database = Room.databaseBuilder(appContext, HipDatabase.class, HipDatabase.NAME)
                            .addCallback(new WorkerSetupCallback(appContext))
                            .build();
                    // Opened here, so the schema is created (and its callback runs) at start-up.
                    database.getOpenHelper().getWritableDatabase();
                    // Published only after opening, so no thread gets an unopened instance from
                    // this method.
                    HipDatabase.INSTANCE = database;
                }
            }
        }
        return database;
    }

    /** The ads initializer singleton. */
    public final AdsInitializer get() {
        AdsInitializer initializer = AdsInitializer.instance;
        if (initializer == null) {
            synchronized (AdsInitializer.class) {
                initializer = AdsInitializer.instance;
                if (initializer == null) {
                    initializer = new AdsInitializer();
                    // initialized starts false and is set before the instance is published to
                    // AdsInitializer.instance.
                    initializer.initialized = new AtomicBoolean(false);
                    AdsInitializer.instance = initializer;
                }
            }
        }
        return initializer;
    }

    /**
     * getState, getInstance, config, current and getConfig all return the same singleton as get().
     */
    public final AdsInitializer getState() {
        return get();
    }

    public final AdsInitializer getInstance() {
        return get();
    }

    public final AdsInitializer config() {
        return get();
    }

    public final AdsInitializer current() {
        return get();
    }

    public final AdsInitializer getConfig() {
        return get();
    }
}
