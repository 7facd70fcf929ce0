/*
 * Records the result of the app-open ad load in AdsState's shared fields. Success stores the ad
 * and failure clears it. Both outcomes clear the loading flag and stamp the load time with
 * Clock.now().
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.annotation.NonNull;

import java.util.Locale;

import timing.Clock;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdsState.appOpenAd = null;
        AdsState.appOpenAdLoading = false;
        // The time is stamped on failure as well.
        AdsState.appOpenAdLoadedAt = Clock.now();
        String message = String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s", adError.getDomain(), adError.getCode(), adError.getMessage());
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd ad) {
        AdsState.appOpenAd = ad;
        AdsState.appOpenAdLoading = false;
        AdsState.appOpenAdLoadedAt = Clock.now();
    }
}
