// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which the registry doesn't serve: the size a
// BannerView is made with.
package com.unity3d.services.banners;

/** A banner's size in dp. The stand-in's banner draws nothing, so it keeps none. */
public class UnityBannerSize {

  public UnityBannerSize(int width, int height) {
  }
}
