/* Stand-in for Google Mobile Ads (play-services-ads, not served): reward of a rewarded ad. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
