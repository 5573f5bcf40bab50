// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: FacebookNativeAdListener puts it beside the native ad, and
// HomeFragment keeps it.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The AdChoices icon of a native ad. It stays an empty LinearLayout, because the stand-in's ad has
 * no AdChoices link.
 */
public class AdOptionsView extends LinearLayout {

  public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
    super(context);
  }
}
