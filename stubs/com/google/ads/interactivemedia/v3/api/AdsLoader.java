// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which the
// registry doesn't serve: the player adds a listener for the loaded ads manager.
package com.google.ads.interactivemedia.v3.api;

/** Requests ads from an ad tag and reports the ads manager that plays them. */
public interface AdsLoader {

  void addAdsLoadedListener(AdsLoadedListener listener);

  /** Told when the ads of a request have loaded. */
  interface AdsLoadedListener {

    void onAdsManagerLoaded(AdsManagerLoadedEvent event);
  }
}
