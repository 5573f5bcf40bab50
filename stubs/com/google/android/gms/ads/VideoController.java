// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: the movie screen's native-ad video callbacks extend its lifecycle callbacks.
package com.google.android.gms.ads;

/** Controls the video of an ad; only its callback type is used. */
public final class VideoController {

  private VideoController() {
  }

  /** Hears of the ad video's life; a subclass overrides what it needs. */
  public abstract static class VideoLifecycleCallbacks {

    /** Called when the video has played to its end. Does nothing unless overridden. */
    public void onVideoEnd() {
    }
  }
}
