// Stand-in for the Smaato SDK (com.smaato.android.sdk), which the registry doesn't serve: how its
// dependency container builds one kind of object.
package com.smaato.sdk.core.di;

/**
 * Builds an object from what the container already holds.
 */
public interface ClassFactory<T> {

  T get(DiConstructor diConstructor);
}
