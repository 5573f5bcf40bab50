// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: AdLoader reports it, AdmobNativeAdListener shows it and HomeFragment destroys it.
package com.google.android.gms.ads.nativead;

/**
 * A loaded native ad. The stand-in's ad has no assets: each asset getter answers null, as the SDK
 * does for an asset that an ad lacks.
 */
public class NativeAd {

  /** The headline text, or null when the ad has none. */
  public String getHeadline() {
    return null;
  }

  /** The body text, or null when the ad has none. */
  public String getBody() {
    return null;
  }

  /** The call-to-action text, or null when the ad has none. */
  public String getCallToAction() {
    return null;
  }

  /** Releases the ad. The stand-in holds nothing to release. */
  public void destroy() {
  }

  /** Hears of each native ad an {@link com.google.android.gms.ads.AdLoader} loads. */
  public interface OnNativeAdLoadedListener {

    void onNativeAdLoaded(NativeAd nativeAd);
  }
}
