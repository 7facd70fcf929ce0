// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Called when the user has watched a rewarded ad to its end. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
