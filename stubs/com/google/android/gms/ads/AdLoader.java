// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: HomeFragment builds a loader with it and asks it for one native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads for one ad unit. The stand-in asks no server: every load succeeds with an ad
 * that has no assets, and the ad is reported to the native-ad listener on the main looper, as the
 * SDK reports its ads.
 */
public class AdLoader {

  private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
    this.nativeAdListener = nativeAdListener;
  }

  /** Loads one ad and hands it to the listener given to {@link Builder#forNativeAd}. */
  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper())
        .post(() -> nativeAdListener.onNativeAdLoaded(new NativeAd()));
  }

  /** Builds an {@link AdLoader}. */
  public static class Builder {

    private NativeAd.OnNativeAdLoadedListener nativeAdListener;

    /** The context and the ad unit id are not kept, as no server is asked. */
    public Builder(Context context, String adUnitId) {
    }

    /** The loader reports each loaded native ad to this listener. */
    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeAdListener = listener;
      return this;
    }

    /** The options shape how a served ad plays its video; the stand-in's ads have none. */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    /** The listener hears of failed loads, and the stand-in's loads never fail. */
    public Builder withAdListener(AdListener listener) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(nativeAdListener);
    }
  }
}
