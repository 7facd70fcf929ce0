// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads;

/** Events of a banner. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
