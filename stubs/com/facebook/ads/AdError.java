// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: AdListener.onError takes it.
package com.facebook.ads;

/**
 * Why an ad failed. No app code reads its details, and the stand-in's loads never fail, so it
 * carries none.
 */
public class AdError {
}
