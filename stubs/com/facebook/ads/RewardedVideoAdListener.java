// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the listener of a rewarded video.
package com.facebook.ads;

/** Hears of a rewarded video's load, its completion (the reward) and its close. */
public interface RewardedVideoAdListener extends AdListener {

  void onRewardedVideoCompleted();

  void onRewardedVideoClosed();
}
