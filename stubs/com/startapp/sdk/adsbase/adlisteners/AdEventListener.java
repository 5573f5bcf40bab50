// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which the registry doesn't
// serve: the listener of StartAppAd.loadAd.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/** Hears whether an ad loaded. */
public interface AdEventListener {

  void onReceiveAd(Ad ad);

  void onFailedToReceiveAd(Ad ad);
}
