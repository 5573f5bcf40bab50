// Stand-in for the Appodeal SDK (com.appodeal.ads.sdk), which the registry doesn't serve: the
// calls the player makes (initialize, show, destroy, the interstitial callbacks).
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's entry point. No server is asked: initialising for interstitials reports one loaded,
 * and showing an interstitial reports it shown and then closed, each on the main looper after the
 * caller's work, so the app's code goes on as after a real ad.
 */
public final class Appodeal {
  public static final int INTERSTITIAL = 3;
  public static final int BANNER = 4;
  public static final int REWARDED_VIDEO = 128;

  private static InterstitialCallbacks interstitialCallbacks;
  private static RewardedVideoCallbacks rewardedVideoCallbacks;

  private Appodeal() {
  }

  public static void initialize(Activity activity, String appKey, int adTypes) {
    if ((adTypes & INTERSTITIAL) != 0) {
      post(callbacks -> callbacks.onInterstitialLoaded(false));
    }
  }

  public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    interstitialCallbacks = callbacks;
  }

  /** The callbacks of the rewarded videos shown from now on (also of one shown just before). */
  public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    rewardedVideoCallbacks = callbacks;
  }

  public static boolean show(Activity activity, int adTypes) {
    if ((adTypes & REWARDED_VIDEO) != 0) {
      // The callbacks are read when the video has played, after the caller's work.
      new Handler(Looper.getMainLooper()).post(() -> {
        RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
        if (callbacks != null) {
          callbacks.onRewardedVideoShown();
          callbacks.onRewardedVideoFinished(1, "reward");
          callbacks.onRewardedVideoClosed(true);
        }
      });
    }
    if ((adTypes & INTERSTITIAL) != 0) {
      post(callbacks -> {
        callbacks.onInterstitialShown();
        callbacks.onInterstitialClosed();
      });
    }
    return true;
  }

  /** Releases the shown ads of the types. The stand-in holds none. */
  public static void destroy(int adTypes) {
  }

  private static void post(Report report) {
    InterstitialCallbacks callbacks = interstitialCallbacks;
    if (callbacks != null) {
      new Handler(Looper.getMainLooper()).post(() -> report.to(callbacks));
    }
  }

  private interface Report {
    void to(InterstitialCallbacks callbacks);
  }
}
