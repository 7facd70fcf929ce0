/*
 * Double-checked creation of two process-wide singletons kept in static fields of other classes:
 * AppApplication.current and ConsentManager.instance. The unlocked read returns an existing
 * instance without locking, and the second read inside synchronized(this) stops two threads from
 * both creating one. The lock is this SyncLock object, so concurrent creators must share one
 * SyncLock for the guard to hold.
 */
package locks;

import android.content.Context;

import ads.ConsentManager;

import app.AppApplication;

/**
 * Guards a lazily created singleton: the application delegate (b()/get()) or, given a context,
 * the consent manager (getInstance/get/check).
 */
public final class SyncLock {
    public final int kind;

    public SyncLock(int kind) {
        this.kind = kind;
    }

    /** The start-up delegate that runs the app's work in the UI process. */
    public final AppApplication b() {
        AppApplication application = AppApplication.current;
        if (application == null) {
            synchronized (this) {
                application = AppApplication.current;
                if (application == null) {
                    // The new delegate is stored before the lock is released, so every later call
                    // returns this same object.
                    application = new AppApplication(1);
                    AppApplication.current = application;
                }
            }
        }
        return application;
    }

    /**
     * An alias of b().
     */
    public final AppApplication get() {
        return b();
    }

    public final ConsentManager getInstance(Context context) {
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    // The context is used only by the call that creates the manager, and once an
                    // instance exists, later contexts are ignored.
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * get and check are both aliases of getInstance.
     */
    public final ConsentManager get(Context context) {
        return getInstance(context);
    }

    public final ConsentManager check(Context context) {
        return getInstance(context);
    }
}
