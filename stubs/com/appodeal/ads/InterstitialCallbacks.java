// Stand-in for the Appodeal SDK (com.appodeal.ads.sdk), which the registry doesn't serve: the
// callbacks of the player's Appodeal interstitial.
package com.appodeal.ads;

/** Told of the interstitial's load, display and close. */
public interface InterstitialCallbacks {

  void onInterstitialLoaded(boolean isPrecache);

  void onInterstitialFailedToLoad();

  void onInterstitialShown();

  void onInterstitialShowFailed();

  void onInterstitialClicked();

  void onInterstitialClosed();

  void onInterstitialExpired();
}
