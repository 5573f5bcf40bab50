// Stand-in for the Appodeal SDK (com.appodeal.ads.sdk), which the registry doesn't serve: the
// calls the player makes (initialize, show, destroy, the interstitial callbacks) and the episode
// rows' rewarded video.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The SDK's entry point. No server is asked: initialising for interstitials reports one loaded,
 * and showing an interstitial reports it shown and then closed, each on the main looper after the
 * caller's work, so the app's code goes on as after a real ad.
 */
public final class Appodeal {
  public static final int INTERSTITIAL = 3;
  public static final int BANNER = 4;
  public static final int BANNER_VIEW = 64;
  public static final int REWARDED_VIDEO = 128;

  private static InterstitialCallbacks interstitialCallbacks;
  private static int bannerViewId;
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

  public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    rewardedVideoCallbacks = callbacks;
  }

  public static boolean show(Activity activity, int adTypes) {
    if ((adTypes & BANNER_VIEW) != 0) {
      // The banner shows in the activity's BannerView of the id set before; it stays empty here.
      View banner = activity.findViewById(bannerViewId);
      new Handler(Looper.getMainLooper()).post(() -> banner.setVisibility(View.VISIBLE));
    }
    if ((adTypes & INTERSTITIAL) != 0) {
      post(callbacks -> {
        callbacks.onInterstitialShown();
        callbacks.onInterstitialClosed();
      });
    }
    if ((adTypes & REWARDED_VIDEO) != 0) {
      // A shown rewarded video plays to its end and rewards, reported to the callbacks set by then.
      new Handler(Looper.getMainLooper()).post(() -> {
        RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
        if (callbacks != null) {
          callbacks.onRewardedVideoShown();
          callbacks.onRewardedVideoFinished(1, "reward");
          callbacks.onRewardedVideoClosed(true);
        }
      });
    }
    return true;
  }

  /** The id of the activity's BannerView in which show(activity, BANNER_VIEW) shows the banner. */
  public static void setBannerViewId(int id) {
    bannerViewId = id;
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
