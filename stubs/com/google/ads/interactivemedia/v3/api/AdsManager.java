// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which the
// registry doesn't serve.
package com.google.ads.interactivemedia.v3.api;

/** Plays the ads of one request and reports their events. */
public interface AdsManager {

  void addAdEventListener(AdEvent.AdEventListener listener);
}
