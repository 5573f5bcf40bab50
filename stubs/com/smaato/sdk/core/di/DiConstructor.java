// Stand-in for the Smaato SDK (com.smaato.android.sdk), which the registry doesn't serve: its
// dependency container, which a ClassFactory reads the objects it needs from.
package com.smaato.sdk.core.di;

/**
 * The objects that the container holds, by class and, for several of one class, by name.
 */
public interface DiConstructor {

  <T> T get(Class<T> type);

  <T> T get(String name, Class<T> type);
}
