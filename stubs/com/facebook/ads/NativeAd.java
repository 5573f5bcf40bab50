// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: HomeFragment requests its Facebook native ad as one.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.List;

/** A native ad for one placement. Loading and the ad's texts are those of {@link NativeAdBase}. */
public class NativeAd extends NativeAdBase {

  /** The context and the placement id are not kept, as no server is asked. */
  public NativeAd(Context context, String placementId) {
  }

  /**
   * Registers the views that show the ad, so that the SDK tracks impressions and clicks on them.
   * The stand-in tracks none, so the views are left as they are.
   */
  public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView,
      List<View> clickableViews) {
  }
}
