// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: HomeFragment loads and releases its native ad through it, and
// FacebookNativeAdListener reads the ad's texts.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The part that every native ad format shares. The stand-in asks no server: every load succeeds
 * and is reported to the listener on the main looper, as the SDK reports its loads. The loaded ad
 * has no assets: each text getter answers null, as the SDK does for an asset that an ad lacks.
 */
public abstract class NativeAdBase implements Ad {

  /** Starts the settings for a load of this ad. */
  public NativeAdLoadConfigBuilder buildLoadAdConfig() {
    return new NativeAdLoadConfigBuilder();
  }

  /** Loads the ad and reports it to the listener in the given settings. */
  public void loadAd(NativeLoadAdConfig config) {
    new Handler(Looper.getMainLooper()).post(() -> config.listener.onAdLoaded(this));
  }

  /** The advertiser's name, or null when the ad has none. */
  public String getAdvertiserName() {
    return null;
  }

  /** The body text, or null when the ad has none. */
  public String getAdBodyText() {
    return null;
  }

  /** The social context text, or null when the ad has none. */
  public String getAdSocialContext() {
    return null;
  }

  /** The "Sponsored" label in the device's language, or null when the ad has none. */
  public String getSponsoredTranslation() {
    return null;
  }

  /** The call-to-action text, or null when the ad has none. */
  public String getAdCallToAction() {
    return null;
  }

  /** Whether the ad has a call to action; the stand-in's ad has none. */
  public boolean hasCallToAction() {
    return false;
  }

  /** Stops tracking the views registered for the ad. The stand-in tracks no views. */
  public void unregisterView() {
  }

  /** Releases the ad. The stand-in holds nothing to release. */
  public void destroy() {
  }

  /** Builds the settings for one load. */
  public static final class NativeAdLoadConfigBuilder {

    private NativeAdListener listener;

    private NativeAdLoadConfigBuilder() {
    }

    /** The load is reported to this listener. */
    public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
      this.listener = listener;
      return this;
    }

    public NativeLoadAdConfig build() {
      return new NativeLoadAdConfig(listener);
    }
  }

  /** The settings for one load. */
  public static final class NativeLoadAdConfig {

    private final NativeAdListener listener;

    private NativeLoadAdConfig(NativeAdListener listener) {
      this.listener = listener;
    }
  }
}
