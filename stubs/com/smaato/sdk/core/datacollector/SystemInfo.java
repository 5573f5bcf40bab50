// Stand-in for the Smaato SDK (com.smaato.android.sdk), which the registry doesn't serve: the
// system part of the data it collects.
package com.smaato.sdk.core.datacollector;

/**
 * The system's user agent (what ad requests send as theirs).
 */
public final class SystemInfo {

  private final String userAgent;

  public SystemInfo(String userAgent) {
    this.userAgent = userAgent;
  }

  public String getUserAgent() {
    return userAgent;
  }
}
