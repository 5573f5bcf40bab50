// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the layouts place this view and the bindings hold it, and no app code
// calls a member of it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container a native ad is laid out in. It stays an empty FrameLayout, because no ad is loaded
 * into it here.
 */
public class NativeAdLayout extends FrameLayout {

  public NativeAdLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
