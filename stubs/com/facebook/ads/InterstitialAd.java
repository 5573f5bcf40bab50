// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the interstitial that the player loads and shows.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial for one placement. No server is asked: a load reports the ad loaded, and showing
 * it reports it displayed and then dismissed, each on the main looper after the caller's work (as
 * the SDK's callbacks come later), so the app's code goes on as after a real ad.
 */
public class InterstitialAd implements Ad {

  private InterstitialAdListener listener;

  /** The context and the placement id are not kept, as no server is asked. */
  public InterstitialAd(Context context, String placementId) {
  }

  /** Starts the settings for a load of this ad. */
  public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
    return new InterstitialAdLoadConfigBuilder();
  }

  /** Loads the ad and reports it to the listener in the given settings. */
  public void loadAd(InterstitialLoadAdConfig config) {
    listener = config.listener;
    new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
  }

  /** Shows the loaded ad; the user closes it at once. */
  public boolean show() {
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.onInterstitialDisplayed(this);
      listener.onInterstitialDismissed(this);
    });
    return true;
  }

  /** Builds the settings for one load. */
  public final class InterstitialAdLoadConfigBuilder {

    private InterstitialAdListener listener;

    private InterstitialAdLoadConfigBuilder() {
    }

    /** The load and the display are reported to this listener. */
    public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
      this.listener = listener;
      return this;
    }

    public InterstitialLoadAdConfig build() {
      return new InterstitialLoadAdConfig(listener);
    }
  }

  /** The settings of one load. */
  public static final class InterstitialLoadAdConfig {

    final InterstitialAdListener listener;

    InterstitialLoadAdConfig(InterstitialAdListener listener) {
      this.listener = listener;
    }
  }
}
