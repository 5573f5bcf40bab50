// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which the registry doesn't serve: the
// listener that the app's Unity callbacks implement.
package com.unity3d.ads;

/** Hears of the life of the ads that UnityAds shows. */
public interface IUnityAdsListener {

  /** An ad of the placement can be shown. */
  void onUnityAdsReady(String placementId);

  /** The ad of the placement started. */
  void onUnityAdsStart(String placementId);

  /** The ad of the placement ended: completed, skipped or failed. */
  void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

  /** Unity Ads reported an error. */
  void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
