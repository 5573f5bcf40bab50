// Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk), which
// the registry doesn't serve: the ad listeners receive the ad they report on as an Ad.
package com.facebook.ads;

/** An ad of any format. No app code calls a member of it. */
public interface Ad {
}
