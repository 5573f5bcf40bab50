// Stand-in for the Smaato SDK (com.smaato.android.sdk), which the registry doesn't serve: its
// functional interface for a step that takes a value (the ad request's parameter consumers).
package com.smaato.sdk.core.util.fi;

/**
 * Takes a value and returns nothing.
 */
public interface Consumer<T> {

  void accept(T t);
}
