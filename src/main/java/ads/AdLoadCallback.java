/*
 * Records the result of a rewarded ad load in the AppOpenAdSlot that started it. Success stores
 * the ad and failure clears it. Both outcomes end the slot's loading state and stamp
 * loadedAtMillis with Clock.now().
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import androidx.annotation.NonNull;

import java.util.Locale;

import runtime.NullChecks;

import timing.Clock;

public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final AppOpenAdSlot owner;

    public AdLoadCallback(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // On failure the time is stamped too, but isFresh stays false because ad is null, so the
        // slot's load() can retry at once.
        owner.ad = null;
        owner.loading = false;
        owner.loadedAtMillis = Clock.now();
        String message = String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s",
                adError.getDomain(), adError.getCode(), adError.getMessage());
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd ad) {
        NullChecks.checkParameter("ad", ad);
        owner.ad = ad;
        owner.loading = false;
        owner.loadedAtMillis = Clock.now();
    }
}
