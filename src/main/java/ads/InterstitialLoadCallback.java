/*
 * Ends an interstitial load in AdsState. Success stores the ad, both paths clear the loading flag
 * and stamp the time, and onInterstitialLoadFinished is then told whether the load worked.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.annotation.NonNull;

import timing.Clock;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {

        // A failure leaves interstitialAd unchanged.
        AdsState.interstitialLoading = false;
        AdsState.interstitialLoadedAt = Clock.now();
        AdsState.onInterstitialLoadFinished(false);
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd loadedAd) {

        AdsState.interstitialAd = loadedAd;
        AdsState.interstitialLoading = false;
        AdsState.interstitialLoadedAt = Clock.now();
        AdsState.onInterstitialLoadFinished(true);
    }
}
