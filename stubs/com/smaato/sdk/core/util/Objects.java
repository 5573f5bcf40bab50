// Stand-in for the Smaato SDK (com.smaato.android.sdk), which the registry doesn't serve: its
// null-check helper.
package com.smaato.sdk.core.util;

/**
 * Null checks.
 */
public final class Objects {

  private Objects() {
  }

  /** The value itself; a NullPointerException for null. */
  public static <T> T requireNonNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
}
