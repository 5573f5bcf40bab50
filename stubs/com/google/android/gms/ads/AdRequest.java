// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: HomeFragment passes an empty request to AdLoader.loadAd.
package com.google.android.gms.ads;

/** The targeting sent with an ad load. HomeFragment sets none, so the stand-in carries none. */
public class AdRequest {

  private AdRequest() {
  }

  /** Builds an {@link AdRequest}. */
  public static class Builder {

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
