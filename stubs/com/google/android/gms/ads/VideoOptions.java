// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: HomeFragment puts default video options into its native ad options.
package com.google.android.gms.ads;

/** How an ad's video plays. HomeFragment keeps the defaults, so the stand-in carries none. */
public class VideoOptions {

  private VideoOptions() {
  }

  /** Builds a {@link VideoOptions}. */
  public static class Builder {

    public VideoOptions build() {
      return new VideoOptions();
    }
  }
}
