// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the rewarded video that the latest-episodes rows load and show.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A rewarded video for one placement. No server is asked: a load reports the ad loaded, and showing
 * it reports the video completed and then closed, each on the main looper after the caller's work
 * (as the SDK's callbacks come later), so the app's code goes on as after a watched video.
 */
public class RewardedVideoAd implements Ad {

  private RewardedVideoAdListener listener;

  /** The context and the placement id are not kept, as no server is asked. */
  public RewardedVideoAd(Context context, String placementId) {
  }

  public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
    return new RewardedVideoAdLoadConfigBuilder();
  }

  /** Loads the ad and reports it to the listener in the given settings. */
  public void loadAd(RewardedVideoLoadAdConfig config) {
    listener = config.listener;
    new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
  }

  /** Shows the loaded video; the user watches it to the end and closes it. */
  public boolean show() {
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.onRewardedVideoCompleted();
      listener.onRewardedVideoClosed();
    });
    return true;
  }

  /** Builds the settings for one load. */
  public final class RewardedVideoAdLoadConfigBuilder {

    private RewardedVideoAdListener listener;

    private RewardedVideoAdLoadConfigBuilder() {
    }

    public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
      this.listener = listener;
      return this;
    }

    public RewardedVideoLoadAdConfig build() {
      return new RewardedVideoLoadAdConfig(listener);
    }
  }

  /** The settings of one load. */
  public static final class RewardedVideoLoadAdConfig {
    private final RewardedVideoAdListener listener;

    private RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
      this.listener = listener;
    }
  }
}
