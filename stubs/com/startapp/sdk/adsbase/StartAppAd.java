// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which the registry doesn't
// serve: the interstitial holder the app makes, loads and shows.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * An interstitial ad. No ad is fetched: a load reports the ad received, and showing it reports it
 * displayed and then closed, each on the main thread after the caller's work (as the SDK's
 * callbacks come later), so the app's code goes on as after a real ad.
 */
public class StartAppAd {
  private final Ad ad = new Ad();

  public StartAppAd(Context context) {
  }

  /** Loads an ad; the listener hears that it was received. */
  public void loadAd(AdEventListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(ad));
  }

  /** Shows the ad. */
  public boolean showAd() {
    return true;
  }

  /** Shows the ad; the listener hears that it was displayed, then that it was closed. */
  public boolean showAd(AdDisplayListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.adDisplayed(ad);
      listener.adHidden(ad);
    });
    return true;
  }
}
