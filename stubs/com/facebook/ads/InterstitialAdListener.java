// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the listener of the player's interstitials.
package com.facebook.ads;

/** Hears an interstitial load (AdListener), and its display and dismissal. */
public interface InterstitialAdListener extends AdListener {

  void onInterstitialDisplayed(Ad ad);

  void onInterstitialDismissed(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
