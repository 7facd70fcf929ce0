package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** The reward a rewarded ad granted. */
public final class J7 {

    public final RewardItem item;

    public J7(RewardItem item) {
        this.item = item;
    }
}
