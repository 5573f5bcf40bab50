// Stand-in for the Start.io (StartApp) SDK (com.startapp:inapp-sdk), which the registry doesn't
// serve: the ad object its listeners receive.
package com.startapp.sdk.adsbase;

/** A loaded ad, as the listeners receive it. No app code reads a member of it. */
public class Ad {
}
