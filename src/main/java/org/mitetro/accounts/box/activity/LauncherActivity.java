/*
 * Launcher activity that, below API 31, applies stored display settings before handing off to
 * MainActivity's onCreate. It rewrites an underscore language tag, forces the configuration's
 * night bits from the stored mode and picks a theme from the stored app_theme name. On API 31 and
 * later it uses the platform splash screen instead. From onCreate to onDestroy it keeps itself as
 * the activity in the shared ads state. onResume uses that state to load an interstitial or show a
 * loaded one, but only when more than eight minutes have passed since lastShownTime.
 */
package org.mitetro.accounts.box.activity;

import work.ConsentTask;

import T2.f;
import T2.j;

import app.action.ContextReadyListener;
import app.action.LauncherInjector;
import app.action.SplashExitListener;

import ads.AdsInitializer;
import ads.AdsState;
import ads.ConsentManager;
import ads.FullScreenCallback;

import config.AdsConfig;

import app.adwatch.WatchAdManager;

import app.ui.scroll.EdgeToEdgeHelper;

import time.Clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatDelegate;

import org.mitetro.accounts.box.R;

public class LauncherActivity extends MainActivity {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Guards ensureComponentInjected so the component is fetched and cast only once; the getClass
     * call only forces a null check on the result.
     */
    private boolean launcherInjected = false;

    @Override
    public final void ensureComponentInjected() {
        if (!launcherInjected) {
            launcherInjected = true;
            LauncherInjector activityComponent = (LauncherInjector) (this.f());
            activityComponent.getClass();
        }
    }

    /**
     * Registered in the constructor so the listener is in place before any context becomes
     * available.
     */
    public LauncherActivity() { addOnContextAvailableListener(new ContextReadyListener(this,0)); }

    @Override
    public final void attachBaseContext(Context base) {

        // From API 31 the base context is used as is. The branch below rebuilds it from stored
        // preferences.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            super.attachBaseContext(base);
        } else {
            SharedPreferences androidSettings = base.getSharedPreferences(base.getPackageName() + "_preferences", MODE_PRIVATE);

            // Stored language tags use '-' instead of '_'
            if (androidSettings.contains("language")) {
                // Example: a stored tag en_US is written back as en-US.
                String language = androidSettings.getString("language", null);

                if (language != null) {
                    if (language.contains("_")) {
                        String fixedLanguage = language.replace("_", "-");
                        androidSettings.edit().putString("language", fixedLanguage).apply();
                    }
                }
            }


            // Any stored value other than 1 or 2, including -1 when unset, leaves the system's
            // night bits as they are.
            int uiMode = androidSettings.getInt("mode", -1);
            int nightModeFlags = base.getResources().getConfiguration().uiMode;
            // Only the night bits change; the UI type bits stay.
            if (uiMode == 1) {
                // Example: uiMode 0x21 (normal type, night yes) with stored mode 1 becomes (0x21 &
                // ~0x30) | 0x10 = 0x11.
                nightModeFlags = (nightModeFlags & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
            } else if (uiMode == 2) {
                nightModeFlags = (nightModeFlags & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
            }
            // The stored value is passed straight through: 1 and 2 match AppCompat's MODE_NIGHT_NO
            // and MODE_NIGHT_YES, and the unset -1 matches MODE_NIGHT_FOLLOW_SYSTEM.
            AppCompatDelegate.setDefaultNightMode(uiMode);

            Resources res = base.getResources();
            Configuration config = res.getConfiguration();
            config.uiMode = nightModeFlags;
            // updateConfiguration changes the base's Resources in place, and
            // createConfigurationContext then builds the activity's context from the same config.
            res.updateConfiguration(config,res.getDisplayMetrics());

            super.attachBaseContext(base.createConfigurationContext(config));
        }

    }
    @Override
    public final void onCreate(Bundle bundle) {
        // Set before anything else so the ads state points at this activity while it starts;
        // onDestroy clears it again.
        AdsInitializer.lock.getState().activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            super.onCreate(bundle);
            // The exit-animation listener is set only on API 31 and 32.
            if( Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.TIRAMISU) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
            }
        } else {
            // Repeats the language and night handling from attachBaseContext, this time on this
            // activity's own base resources.
            SharedPreferences androidSettings = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);

            // Stored language tags use '-' instead of '_'
            if (androidSettings.contains("language")) {
                String language = androidSettings.getString("language", null);

                if (language != null) {
                    if (language.contains("_")) {
                        String fixedLanguage = language.replace("_", "-");
                        androidSettings.edit().putString("language", fixedLanguage).apply();
                    }
                }
            }

            int uiMode = androidSettings.getInt("mode", -1);

            int nightModeFlags = this.getResources().getConfiguration().uiMode;
            // Only the night bits change; the UI type bits stay.
            if (uiMode == 1) {
                nightModeFlags = (nightModeFlags & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
            } else if (uiMode == 2) {
                nightModeFlags = (nightModeFlags & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
            }

            AppCompatDelegate.setDefaultNightMode(uiMode);

            Resources res = this.getBaseContext().getResources();
            Configuration config = res.getConfiguration();
            config.uiMode = nightModeFlags;
            res.updateConfiguration(config, res.getDisplayMetrics());

            // Apply the stored theme
            String themeName = androidSettings.getString("app_theme", "green"); // Default to green


            // The value stays -1 only for a stored name outside the nine below, since a missing
            // key defaults to green.
            int resourceId = -1;
            switch (themeName){
                case "green":
                    resourceId = 2132017735;
                    break;
                case "teal":
                    resourceId = 2132017739;
                    break;
                case "lime":
                    resourceId = 2132017736;
                    break;
                case "blue":
                    resourceId = 2132017732;
                    break;
                case "red":
                    resourceId = 2132017738;
                    break;
                case "turquoise":
                    resourceId = 2132017740;
                    break;
                case "yellow":
                    resourceId = 2132017741;
                    break;
                case "purple":
                    resourceId = 2132017737;
                    break;
                case "amoled":
                    resourceId = 2132017731;
                    break;
            }
            // Each known id goes to setTheme unchanged, so only -1 reaches the default branch.
            switch (resourceId){
                case(2132017731):
                    setTheme(2132017731);
                    break;
                case(2132017732):
                    setTheme(2132017732);
                    break;
                case(2132017735):
                    setTheme(2132017735);
                    break;
                case(2132017736):
                    setTheme(2132017736);
                    break;
                case(2132017737):
                    setTheme(2132017737);
                    break;
                case(2132017738):
                    setTheme(2132017738);
                    break;
                case(2132017739):
                    setTheme(2132017739);
                    break;
                case(2132017740):
                    setTheme(2132017740);
                    break;
                case(2132017741):
                    setTheme(2132017741);
                    break;
                default:
                    // When j.a() is false, the fallback id is the same one the name yellow maps
                    // to. When it is true, the first resource id read with j.a is passed to f.b
                    // together with this activity.
                    if (j.a()) {
                        if (j.a()) {
                            TypedArray typedArray = obtainStyledAttributes(j.a);
                            resourceId = typedArray.getResourceId(0, 0);
                            // Recycle the typed array once done with it
                            typedArray.recycle();
                            f.b(this,resourceId);
                        }
                    } else {
                        setTheme(2132017741);
                    }


            }

            // Tell MainActivity that it runs as the super class of this activity
            if (bundle == null) {
                // Because a null bundle is replaced, super.onCreate always gets a non-null bundle
                // on this path, even on a first launch.
                bundle = new Bundle();
            }
            bundle.putBoolean("run_as_super_class", true);

            super.onCreate(bundle);
            new EdgeToEdgeHelper(this).applyInsets();

            try {
                Handler handler = new Handler(Looper.getMainLooper());
                // ConsentTask(2, this) runs on the main thread 900 ms later. If posting throws,
                // the catch opens MainActivity directly as a launcher intent with a fade-out and
                // finishes this activity.
                handler.postDelayed(new ConsentTask(2,this), 900);
            } catch (Exception ignored) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(intent);
                this.overridePendingTransition(0, R.anim.af_fade_out);
                this.finish();
            }
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the shared ads state does not keep referring to a
        // destroyed activity.
        AdsInitializer.lock.getState().activity = null;
    }
    @Override
    public final void onResume() {
    super.onResume();
    AdsInitializer.lock.getState().activity = this;
    // Ad work goes on only if the state is ready, the watch limit is not reached and consent
    // allows ad requests.
    if (!AdsInitializer.lock.getState().ready) return;
    if (!WatchAdManager.INSTANCE.isWatchLimitReached()) {
        if (ConsentManager.lock.getInstance(getApplicationContext()).consentInfo.canRequestAds()) {
            Activity activity = AdsInitializer.lock.getState().activity;
            if (activity != null)  {
                // Example: lastShownTime 100000 and now 500000 give a 400000 ms gap, under 480000,
                // so nothing happens. At now 600000 the gap is 500000, and an ad is loaded or
                // shown.
                AdsConfig config = new AdsConfig();
                // at least 8 minutes since the last interstitial
                if (!AdsState.interstitialShowing && (Clock.now() - AdsState.lastShownTime) > (480 * 1000L)) {
                    // The test is >=, so an ad loaded at 0 already counts as expired at exactly
                    // 14400000.
                    if (AdsState.interstitialAd == null || (Clock.now() - AdsState.interstitialLoadedAt) >= 14400000L) {
                        // no ad or ad expired (older than 4 h)
                        AdsState.loadInterstitialAd(activity);
                    } else {
                        // replace the ad's callback before showing it
                        InterstitialAd iad = AdsState.interstitialAd;
                        if (iad != null) {
                            FullScreenCallback callback =
                                    new FullScreenCallback(config, 0, activity);
                            iad.setFullScreenContentCallback(callback);
                        }
                        // The flag and time are set before show, so another onResume meanwhile
                        // skips this block.
                        AdsState.interstitialShowing = true;
                        AdsState.lastShownTime = Clock.now();
                        InterstitialAd iad2 = AdsState.interstitialAd;
                        if (iad2 != null) iad2.show(activity);
                    }
                }
            }
        }
    }
    }
    @Override
    public final void onStart() {
        super.onStart();
    }
}
