package ads;

import adload.AdLoadListener;

import adsdk.LoadFailure;

import androidx.annotation.NonNull;

import java.util.Locale;

import startup.StartupAd;

import timing.Clock;

public final class AppOpenLoadCallback extends AdLoadListener {
    /**
     * Writes the shared app-open fields in AdsState, not a slot. Failure clears the ad and the
     * loading flag; the time is stamped in both cases.
     */
    @Override
    public final void onLoadFailed(LoadFailure adError) {
        AdsState.appOpenAd = null;
        AdsState.appOpenAdLoading = false;
        AdsState.appOpenAdLoadedAt = Clock.now();
        String message = String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s", new Object[]{adError.domain, adError.code, adError.message});
    }

    @Override
    public final void onLoaded(@NonNull Object loadedAd) {
        StartupAd ad = (StartupAd) loadedAd;
        AdsState.appOpenAd = ad;
        AdsState.appOpenAdLoading = false;
        AdsState.appOpenAdLoadedAt = Clock.now();
    }
}
