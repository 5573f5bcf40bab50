// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the banner view of the main screen.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * A banner for one placement. No server is asked: it stays an empty view, and a load reports the
 * ad loaded to the listener on the main looper after the caller's work, as the SDK reports its
 * loads.
 */
public class AdView extends RelativeLayout implements Ad {

  /** The context is the view's; the placement id and size are not kept, as nothing is drawn. */
  public AdView(Context context, String placementId, AdSize adSize) {
    super(context);
  }

  /** Starts the settings for a load of this banner. */
  public AdViewLoadConfigBuilder buildLoadAdConfig() {
    return new AdViewLoadConfigBuilder();
  }

  /** Loads the banner and reports it to the listener in the given settings. */
  public void loadAd(AdViewLoadConfig config) {
    new Handler(Looper.getMainLooper()).post(() -> config.listener.onAdLoaded(this));
  }

  /** Builds the settings for one load. */
  public static final class AdViewLoadConfigBuilder {
    private AdListener listener;

    private AdViewLoadConfigBuilder() {
    }

    /** The load is reported to this listener. */
    public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdViewLoadConfig build() {
      return new AdViewLoadConfig(listener);
    }
  }

  /** The settings for one load. */
  public static final class AdViewLoadConfig {
    private final AdListener listener;

    private AdViewLoadConfig(AdListener listener) {
      this.listener = listener;
    }
  }
}
