/*
 * Holds process-wide ad state in static volatile fields and drives loading and showing through the
 * Google Mobile Ads load and full-screen callbacks. Interstitial loads are de-duplicated by the
 * loading flag and a freshness check. loadAd queues listeners that onInterstitialLoadFinished
 * notifies once per load, and showInterstitial uses up the ad and starts loading its replacement.
 * The app-open ad uses the same load guard but is only loaded here. Freshness is measured with
 * Clock.now() against AD_LIFETIME.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import core.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.mitetro.accounts.box.R;

import timing.Clock;

/**
 * The state of every ad format the app uses: the two rewarded slots, the interstitial (shown on
 * the launcher's resume and before an app is launched) and the app-open ad. The ad unit ids are a
 * setting (string resources admob_unit_*).
 */
public final class AdsState {
    /** An interstitial or app-open ad expires 4 hours after it loaded. */
    public static final long AD_LIFETIME = 4 * 60 * 60 * 1000L;

    /** The rewarded slots of the "watch ad" button: the prepared one first, the session one as fallback. */
    public static final AppOpenAdSlot preparedSlot = new AppOpenAdSlot(unitId(R.string.admob_unit_rewarded));
    /**
     * Both slots call unitId during class initialization, so the application context must already
     * be set when AdsState is first touched.
     */
    public static final AppOpenAdSlot sessionSlot = new AppOpenAdSlot(unitId(R.string.admob_unit_rewarded_session));
    /** The same two slots as AdsInitializer names them. */
    public static final AppOpenAdSlot primarySlot = preparedSlot, secondarySlot = sessionSlot;

    /**
     * Cleared when the ad is dismissed or fails to show, and a new load begins right after.
     */
    public static volatile InterstitialAd interstitialAd;
    /**
     * Set just before InterstitialAd.load, so a second request made during the load returns early.
     */
    public static volatile boolean interstitialLoading;
    /** Set while an interstitial is on screen. */
    public static volatile boolean interstitialShowing;
    /**
     * The load time in Clock.now() milliseconds, which isReady compares with AD_LIFETIME.
     */
    public static volatile long interstitialLoadedAt;
    /** When the last interstitial was shown (ms). */
    public static volatile long lastShownTime;

    public static volatile AppOpenAd appOpenAd;
    public static volatile boolean appOpenAdLoading;
    /**
     * The app-open ad's load time, used in loadAppOpenAd by the same freshness rule.
     */
    public static volatile long appOpenAdLoadedAt;

    /** Waiting for the interstitial being loaded; each gets 0 when it loaded, -1 when it failed. */
    private static final List<Function1> loadListeners = new ArrayList<>();

    private AdsState() {
    }

    static String unitId(int resId) {
        // Reads from the application context held in AppContextHolder.
        return AppContextHolder.applicationContext.getString(resId);
    }

    /** Whether a loaded interstitial that has not expired is waiting. */
    public static boolean isReady() {
        // For example, an ad loaded at 10_000 ms stays ready until Clock.now() reaches 14_410_000
        // (10_000 + 14_400_000). After that it counts as expired even though the object is still
        // held.
        return interstitialAd != null && Clock.now() - interstitialLoadedAt < AD_LIFETIME;
    }

    /** Loads an interstitial unless one is loading or a fresh one is waiting. */
    public static void loadInterstitialAd(Context context) {
        if (interstitialLoading || isReady()) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, unitId(R.string.admob_unit_interstitial), new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }

    /** Loads the app-open ad unless one is loading or a fresh one is waiting. */
    public static void loadAppOpenAd(Context context) {
        // The same freshness rule as isReady, applied inline to the app-open ad.
        if (appOpenAdLoading || (appOpenAd != null && Clock.now() - appOpenAdLoadedAt < AD_LIFETIME)) {
            return;
        }
        appOpenAdLoading = true;
        AppOpenAd.load(context, unitId(R.string.admob_unit_app_open), new AdRequest.Builder().build(), new AppOpenLoadCallback());
    }

    /** Loads an interstitial; onLoaded gets 0 once one is ready, -1 if the load failed. */
    public static void loadAd(Function1 onLoaded) {
        // A fresh ad answers at once, and the listener is never queued.
        if (isReady()) {
            onLoaded.invoke(0);
            return;
        }
        // The listener is queued before the load starts, so a load that finishes quickly still
        // finds it. If a load is already running, loadInterstitialAd returns early and the
        // listener waits for that load.
        synchronized (loadListeners) {
            loadListeners.add(onLoaded);
        }
        loadInterstitialAd(AppContextHolder.applicationContext);
    }

    /** Called by InterstitialLoadCallback when a load ends. */
    static void onInterstitialLoadFinished(boolean loaded) {
        List<Function1> listeners;
        synchronized (loadListeners) {
            // Copies and clears the list under the lock, then calls the listeners outside it. A
            // listener that calls loadAd again is therefore queued for the next load, not this
            // one.
            listeners = new ArrayList<>(loadListeners);
            loadListeners.clear();
        }
        for (Function1 listener : listeners) {
            listener.invoke(loaded ? 0 : -1);
        }
    }

    /** Reloads the interstitial if it was used up or has expired. */
    public static void refresh() {
        loadInterstitialAd(AppContextHolder.applicationContext);
    }

    /**
     * Shows the waiting interstitial on the current activity. onDone gets 0 when it was dismissed,
     * -1 when it failed to show, -2 when no fresh ad was loaded and 4 when there is no activity.
     * A spent ad is replaced by a new load.
     */
    public static void showInterstitial(Function1 onDone) {
        // Read before the readiness check, so with no fresh ad the result is -2 even when there is
        // no activity.
        Activity activity = AdsInitializer.lock.get().activity;
        InterstitialAd ad = interstitialAd;
        if (ad == null || !isReady()) {
            // A missing or expired ad starts a reload, and the caller gets -2 at once rather than
            // waiting for it.
            refresh();
            onDone.invoke(-2);
            return;
        }
        // Here a ready ad is kept, so a later call with an activity can still show it.
        if (activity == null) {
            onDone.invoke(4);
            return;
        }
        // Both outcomes drop the spent ad, clear the showing flag and start a new load before
        // reporting. The next showInterstitial can then find a fresh ad.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                interstitialShowing = false;
                loadInterstitialAd(activity);
                onDone.invoke(0);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                interstitialAd = null;
                interstitialShowing = false;
                loadInterstitialAd(activity);
                onDone.invoke(-1);
            }
        });
        // The flag and timestamp are set before show, so they are already in place when a callback
        // fires.
        interstitialShowing = true;
        lastShownTime = Clock.now();
        ad.show(activity);
    }
}
