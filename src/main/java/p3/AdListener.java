package p3;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Rewarded-ad listener: onRewardedAdEnd runs when the user has earned the reward. */
public interface AdListener extends OnUserEarnedRewardListener {

    void onRewardedAdEnd(RewardItem reward);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onRewardedAdEnd(rewardItem);
    }
}
