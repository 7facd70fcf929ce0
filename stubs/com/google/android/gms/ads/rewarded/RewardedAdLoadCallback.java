// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
