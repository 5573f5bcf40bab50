// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which the registry doesn't serve: the banner
// view and its listener, which the app's banner callbacks implement.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * A Unity banner. It stays an empty view; load() reports onBannerLoaded to its listener on the
 * main thread after the caller's work, as the SDK's callback comes later.
 */
public class BannerView extends RelativeLayout {

  /** Hears of the banner's life. */
  public interface IListener {
    void onBannerLoaded(BannerView bannerView);

    void onBannerClick(BannerView bannerView);

    void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

    void onBannerLeftApplication(BannerView bannerView);
  }

  private IListener listener;

  public BannerView(Activity activity, String placementId, UnityBannerSize size) {
    super(activity);
  }

  public void setListener(IListener listener) {
    this.listener = listener;
  }

  public void load() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (listener != null) {
        listener.onBannerLoaded(this);
      }
    });
  }

  /** Removes the banner from its parent. */
  public void destroy() {
    if (getParent() instanceof android.view.ViewGroup) {
      ((android.view.ViewGroup) getParent()).removeView(this);
    }
  }
}
