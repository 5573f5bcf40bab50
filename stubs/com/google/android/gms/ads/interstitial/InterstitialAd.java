// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the interstitial that the player loads and shows.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An AdMob interstitial. No ad is fetched: a load reports the ad loaded, and showing it reports it
 * shown and then dismissed, each on the main thread after the caller's work (as the SDK's callbacks
 * come later), so the app's code goes on as after a real ad.
 */
public class InterstitialAd {
  private FullScreenContentCallback callback;

  private InterstitialAd() {
  }

  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback loadCallback) {
    new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  public void show(Activity activity) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (callback != null) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
      }
    });
  }
}
