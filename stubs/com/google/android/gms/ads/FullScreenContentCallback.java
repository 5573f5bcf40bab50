// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the callback of a full-screen ad (the player's AdMob interstitials).
package com.google.android.gms.ads;

/** Told when a full-screen ad shows and when the user dismisses it. */
public abstract class FullScreenContentCallback {

  public void onAdShowedFullScreenContent() {
  }

  public void onAdDismissedFullScreenContent() {
  }
}
