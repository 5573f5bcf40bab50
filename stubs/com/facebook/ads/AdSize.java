// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the size of the main screen's banner.
package com.facebook.ads;

/** A banner's size. The stand-in's banner draws nothing, so only the constant the app uses exists. */
public final class AdSize {
  /** A banner 50 dp high, as wide as its container. */
  public static final AdSize BANNER_HEIGHT_50 = new AdSize();

  private AdSize() {
  }
}
