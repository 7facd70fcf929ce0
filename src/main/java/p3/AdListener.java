package p3;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.J7;

/** Rewarded-ad listener: onRewardedAdEnd runs when the user has earned the reward. */
public interface AdListener extends OnUserEarnedRewardListener {

    void onRewardedAdEnd(J7 reward);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onRewardedAdEnd(new J7(rewardItem));
    }
}
