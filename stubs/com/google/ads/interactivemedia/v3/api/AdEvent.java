// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which the
// registry doesn't serve.
package com.google.ads.interactivemedia.v3.api;

/** An event of the ads being played: the content is paused for them or resumed after them. */
public interface AdEvent {

  AdEventType getType();

  /** The kinds of events the player reacts to. */
  enum AdEventType {
    CONTENT_PAUSE_REQUESTED,
    CONTENT_RESUME_REQUESTED,
    ALL_ADS_COMPLETED
  }

  /** Told of each ad event. */
  interface AdEventListener {

    void onAdEvent(AdEvent event);
  }
}
