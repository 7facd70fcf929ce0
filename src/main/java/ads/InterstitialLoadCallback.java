package ads;

import adload.AdLoadListener;

import adsdk.LoadFailure;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.e6;

import timing.Clock;

public final class InterstitialLoadCallback extends AdLoadListener {

    /**
     * Failure leaves interstitialAd as it was, and only clears loading and stamps the time.
     */
    @Override
    public final void onLoadFailed(LoadFailure adError) {

        AdsState.interstitialLoading = false;
        AdsState.interstitialLoadedAt = Clock.now();
    }

    @Override
    public final void onLoaded(@NonNull Object loadedAd) {

        AdsState.interstitialAd = (e6) loadedAd;
        AdsState.interstitialLoading = false;
        AdsState.interstitialLoadedAt = Clock.now();
    }
}
