// Stand-in for the Appodeal SDK (com.appodeal.ads.sdk), which the registry doesn't serve: the
// callbacks of a rewarded video.
package com.appodeal.ads;

/** Told of the rewarded video's load, display, reward and close. */
public interface RewardedVideoCallbacks {

  void onRewardedVideoLoaded(boolean isPrecache);

  void onRewardedVideoFailedToLoad();

  void onRewardedVideoShown();

  void onRewardedVideoShowFailed();

  void onRewardedVideoFinished(double amount, String name);

  void onRewardedVideoClosed(boolean finished);

  void onRewardedVideoExpired();

  void onRewardedVideoClicked();
}
