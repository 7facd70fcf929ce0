package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import core.AppContextHolder;

import com.google.android.gms.ads.MobileAds;

import config.AdsConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import work.ConsentTask;

import threading.MainHandler;

public final class AdsInitializer {

    public static final AdsConfig lock = new AdsConfig();
    public static volatile AdsInitializer instance;
    public volatile boolean ready;
    public Activity activity;
    public AtomicBoolean initialized;
    public Application application;


    /**
     * Initializes the ads; on the handler's own thread the work is posted instead of run directly.
     */
    public final void initialize() {
        if (Thread.currentThread() == MainHandler.looperThread) {
            MainHandler.post(new ConsentTask( 4, this));
        } else {
            initializeNow();
        }

    }


    /**
     * Does the actual work.
     */
    public final void  initializeNow() {
        // The first check skips the lock once the body has made the initializer ready; a second
        // thread that comes earlier waits at the lock. getAndSet under the lock makes the body run
        // only once even if two threads pass the check. initialized must be assigned before this
        // is called.
        if (!ready) {
            synchronized (this) {
                if (!initialized.getAndSet(true)) {
                    // The application context must be an Application, or this cast throws.
                    application = (Application) AppContextHolder.applicationContext;
                    MobileAds.initialize(application);

                    {
                        Context holder = AppContextHolder.applicationContext;
                        AdsState.loadInterstitialAd(holder);
                    }
                    {
                        Context holder = AppContextHolder.applicationContext;
                        AdsState.loadAppOpenAd(holder);
                    }
                    // The slots load only once the initializer is ready.
                    ready = true;
                    AdsState.primarySlot.load();
                    AdsState.secondarySlot.load();
                }
            }
        }
        // This is set on every call, after the body has run on this or another thread.
        ready = true;
    }
}
