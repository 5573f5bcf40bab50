// Stand-in for the Smaato SDK (com.smaato.android.sdk), which the registry doesn't serve: what it
// collects about the device for an ad request.
package com.smaato.sdk.core.datacollector;

/**
 * The device's data for ad requests.
 */
public interface DataCollector {

  SystemInfo getSystemInfo();
}
