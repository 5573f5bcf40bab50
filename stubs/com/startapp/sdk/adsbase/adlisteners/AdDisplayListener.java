// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which the registry doesn't
// serve: the listener of StartAppAd.showAd.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/** Hears of an ad being shown and closed. */
public interface AdDisplayListener {

  void adHidden(Ad ad);

  void adDisplayed(Ad ad);

  void adClicked(Ad ad);

  void adNotDisplayed(Ad ad);
}
