// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which the registry doesn't serve: the error
// that BannerView.IListener.onBannerFailedToLoad receives.
package com.unity3d.services.banners;

/** Why a banner failed to load. The stand-in's banners always load, so none is made. */
public class BannerErrorInfo {
}
