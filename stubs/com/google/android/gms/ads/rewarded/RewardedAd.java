// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

/** A rewarded ad: the reward is earned when the user closes the placeholder after watching it. */
public class RewardedAd extends StandInFullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        deliver(context, adUnitId, adRequest, loadCallback, new RewardedAd(adUnitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showPlaceholder(activity, "Rewarded ad", () -> {
            if (onUserEarnedRewardListener != null) {
                // The reward is always the fixed RewardItem.DEFAULT_REWARD in this stub, while the
                // real SDK passes the reward set for the ad unit.
                onUserEarnedRewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            }
        });
    }
}
