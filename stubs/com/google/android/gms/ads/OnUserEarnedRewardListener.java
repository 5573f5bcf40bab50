// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the listener that a rewarded ad tells of the reward it grants.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told once the user has watched a rewarded ad far enough to earn its reward. */
public interface OnUserEarnedRewardListener {

  void onUserEarnedReward(RewardItem rewardItem);
}
