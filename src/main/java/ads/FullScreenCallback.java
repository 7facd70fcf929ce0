/*
 * Reacts to a full-screen ad that is closed or fails to show. Kind 0 serves the interstitial: it
 * clears AdsState's interstitial and its showing flag, then loads the next one with payload as the
 * activity. Any other kind serves an AppOpenAdSlot given as target: it clears the slot's ad and
 * requested flag so the slot can load again, then reports to the payload ConsentListener.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import config.AdsConfig;

import results.ConsentListener;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FullScreenCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AdsState.interstitialAd = null;
                AdsState.interstitialShowing = false;

                final Object holder = target;
                ((AdsConfig) holder).getClass();
                AdsState.loadInterstitialAd((Activity) payload);
                return;
            }
            default: {
                AppOpenAdSlot slot = (AppOpenAdSlot) target;
                slot.ad = null;
                slot.requested = false;
                ((ConsentListener) payload).onResult(0);
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                AdsState.interstitialAd = null;
                AdsState.interstitialShowing = false;

                final Object holder = target;
                ((AdsConfig) holder).getClass();
                AdsState.loadInterstitialAd((Activity) payload);
                return;
            }
            default: {
                AppOpenAdSlot slot = (AppOpenAdSlot) target;
                slot.ad = null;
                slot.requested = false;
                ((ConsentListener) payload).onResult(-1);
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }

    private void onStart() {
    }

    private void onEnd() {
    }
}
