// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which the
// registry doesn't serve.
package com.google.ads.interactivemedia.v3.api;

/** The event that hands over the ads manager of a loaded ad request. */
public interface AdsManagerLoadedEvent {

  AdsManager getAdsManager();
}
