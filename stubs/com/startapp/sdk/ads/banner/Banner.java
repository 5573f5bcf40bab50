// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which the registry doesn't
// serve: the layouts place this view and the bindings hold it, and no app code calls a member of it.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a StartApp banner is shown in. It stays an empty FrameLayout, because no banner is
 * loaded into it here.
 */
public class Banner extends FrameLayout {

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
