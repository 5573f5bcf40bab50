// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the layouts place this view, the bindings hold it, and HomeFragment
// calls destroy() on it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a native ad's image or video is shown in. It stays an empty FrameLayout, because no ad
 * is loaded into it here.
 */
public class MediaView extends FrameLayout {

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Releases the media shown in this view. Nothing is ever loaded into the stand-in, so there is
   * nothing to release.
   */
  public void destroy() {
  }
}
