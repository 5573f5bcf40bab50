// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the callbacks that every format's listener has.
package com.facebook.ads;

/** Hears whether an ad loaded. */
public interface AdListener {

  /** Called when the ad failed to load. */
  void onError(Ad ad, AdError adError);

  /** Called when the ad has loaded and can be shown. */
  void onAdLoaded(Ad ad);
}
