package ads;

import adload.AdLoadListener;

import adsdk.LoadFailure;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.ad;

import java.util.Locale;

import runtime.NullChecks;

import timing.Clock;

public final class AdLoadCallback extends AdLoadListener {
    public final AppOpenAdSlot owner;

    public AdLoadCallback(AppOpenAdSlot owner) {
        this.owner = owner;
    }

    /**
     * Failure clears the ad and the loading flag so load() may run again. The time is stamped even
     * though no ad exists.
     */
    @Override
    public final void onLoadFailed(LoadFailure adError) {
        owner.ad = null;
        owner.loading = false;
        owner.loadedAtMillis = Clock.now();
        String message = String.format(Locale.ENGLISH, "domain: %s, code: %d, message: %s",
                adError.domain, adError.code, adError.message);
    }

    /**
     * isFresh counts its one-hour window from this timestamp.
     */
    @Override
    public final void onLoaded(@NonNull Object loadedAd) {
        ad ad = (ad) loadedAd;
        NullChecks.checkParameter("ad", ad);
        owner.ad = ad;
        owner.loading = false;
        owner.loadedAtMillis = Clock.now();
    }
}
