// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the app's AdMob listeners extend it to hear of a failed load.
package com.google.android.gms.ads;

/** Hears of an ad's life events; a subclass overrides the ones it needs. */
public abstract class AdListener {

  /** Called when a load fails. Does nothing unless overridden. */
  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }

  /** Called when an ad (a banner) has loaded. Does nothing unless overridden. */
  public void onAdLoaded() {
  }
}
