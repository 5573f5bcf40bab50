// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the banner view of the main screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * An AdMob banner. No ad is fetched: it stays an empty view, and a load reports onAdLoaded to its
 * listener on the main looper after the caller's work, as the SDK's callback comes later.
 */
public class AdView extends FrameLayout {
  private AdListener listener;

  public AdView(Context context) {
    super(context);
  }

  /** The banner's size; the stand-in draws nothing, so it keeps none. */
  public void setAdSize(AdSize adSize) {
  }

  /** The ad unit the banner is requested for; no server is asked, so it is not kept. */
  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onAdLoaded();
      }
    });
  }
}
