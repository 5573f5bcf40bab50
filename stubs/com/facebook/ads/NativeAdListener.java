// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: FacebookNativeAdListener implements it for HomeFragment's native ad.
package com.facebook.ads;

/** Hears of a native ad's load; the callbacks are those of {@link AdListener}. */
public interface NativeAdListener extends AdListener {
}
