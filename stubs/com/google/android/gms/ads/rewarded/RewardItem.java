// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: the public API the app
// calls, with the same package and names. Ads are plain placeholders; nothing is fetched from a network.
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad. */
public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    int getAmount();

    String getType();
}
