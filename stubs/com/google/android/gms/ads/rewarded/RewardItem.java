// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the reward that a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

/** The reward's kind and amount, as the ad unit defines them. */
public interface RewardItem {

  String getType();

  int getAmount();
}
