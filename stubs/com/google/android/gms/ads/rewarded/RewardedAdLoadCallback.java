// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the callback of a rewarded ad's load.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/** Told whether a rewarded ad loaded. */
public abstract class RewardedAdLoadCallback {

  public void onAdLoaded(RewardedAd rewardedAd) {
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }
}
