// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: HomeFragment hands its native ad options to AdLoader.Builder.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** How native ads are loaded and shown. The stand-in's loader reads none of it. */
public class NativeAdOptions {

  private NativeAdOptions() {
  }

  /** Builds a {@link NativeAdOptions}. */
  public static class Builder {

    /** Sets how the ads' video plays. Not kept: the stand-in's ads have no video. */
    public Builder setVideoOptions(VideoOptions videoOptions) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
