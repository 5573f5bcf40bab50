// Stand-in for the Appodeal SDK (com.appodeal.ads), which the registry doesn't serve: the layouts
// place this view and the bindings hold it, and no app code calls a member of it.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view an Appodeal banner is shown in. It stays an empty FrameLayout, because no banner is
 * loaded into it here.
 */
public class BannerView extends FrameLayout {

  public BannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
