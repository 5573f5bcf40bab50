// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: AdmobNativeAdListener lays a native ad out in it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view that holds a native ad's asset views. The SDK tracks clicks and impressions on the
 * views registered here; the stand-in tracks none, so registering only leaves the views where they
 * were added.
 */
public class NativeAdView extends FrameLayout {

  public NativeAdView(Context context) {
    super(context);
  }

  /** Registers the view showing the headline. */
  public void setHeadlineView(View view) {
  }

  /** Registers the view showing the body text. */
  public void setBodyView(View view) {
  }

  /** Registers the view showing the call to action. */
  public void setCallToActionView(View view) {
  }

  /** Registers the ad shown in this view. */
  public void setNativeAd(NativeAd nativeAd) {
  }
}
