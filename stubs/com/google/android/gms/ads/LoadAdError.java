// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry
// doesn't serve: AdListener.onAdFailedToLoad takes it.
package com.google.android.gms.ads;

/**
 * Why an ad load failed. No app code reads its details, and the stand-in's loads never fail, so it
 * carries none.
 */
public class LoadAdError {
}
