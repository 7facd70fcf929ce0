/*
 * Holds one rewarded ad for a given ad unit and starts loading it. AdLoadCallback completes the
 * load by filling ad and clearing loading. FullScreenCallback later clears ad and requested once
 * the ad has been shown.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import config.AdsConfig;

import java.util.Objects;

import timing.Clock;

@SuppressWarnings("unused")
public final class AppOpenAdSlot {
    public final String adUnitId;
    public RewardedAd ad;
    public volatile boolean loading;
    public volatile boolean requested;
    public long loadedAtMillis;

    public AppOpenAdSlot(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Fresh means an ad is held and fewer than 3,600,000 Clock units have passed since
     * loadedAtMillis; an ad loaded at 1,000 stays fresh until 3,601,000.
     */
    public final boolean isFresh() {
        return ad != null && (Clock.now() - (loadedAtMillis)) < (3600_000);
    }

    public final void load() {
        AdsConfig lock = AdsInitializer.lock;
        final var configuration = lock.getInstance();
        // No request is made until the configuration's ready flag is set.
        if (!configuration.ready) {
            return;
        }
        if (loading || isFresh()) {
            return;
        }
        // Setting loading before the request makes a second call return early while the first is
        // pending; only the callback clears it.
        loading = true;

        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(Objects.requireNonNull(configuration.application), adUnitId, request,  new AdLoadCallback(this));
    }

    public final void loadIfNeeded() {
        // Skips a slot while requested is set, and skips any slot that holds an ad, stale or not.
        if (requested || ad != null) {
            return;
        }
        load();
    }
}
