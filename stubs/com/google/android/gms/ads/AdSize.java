// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the size of the main screen's banner.
package com.google.android.gms.ads;

/** A banner's size. The stand-in's banner draws nothing, so only the constant the app uses exists. */
public final class AdSize {
  /** The standard 320 x 50 banner. */
  public static final AdSize BANNER = new AdSize();

  private AdSize() {
  }
}
