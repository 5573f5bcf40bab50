/*
 * Supplies a new RequestParams on every get() call by asking its four providers in a fixed order
 * and filling the object's fields.
 */
package app.cache.factory;

import app.client.core.data.loader.Loader;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestParamsProvider implements Factory<RequestParams> {
  public final Provider<Loader> sourceProvider;

  public final Provider<Loader> loaderProvider;

  public final Provider<AppConfig> imageLoaderProvider;

  public final Provider<Loader> cacheProvider;

  public RequestParamsProvider(Provider<Loader> sourceProvider,
      Provider<Loader> loaderProvider, Provider<AppConfig> imageLoaderProvider,
      Provider<Loader> cacheProvider) {
    this.sourceProvider = sourceProvider;
    this.loaderProvider = loaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RequestParams get() {
    // sourceProvider is still called first, so any side effects it has happen before the other
    // three providers run.
    Loader source = sourceProvider.get();
    RequestParams params = new RequestParams(source);
    // The constructor value is replaced by the injected one.
    params.source = loaderProvider.get();
    params.imageLoader = imageLoaderProvider.get();
    // cacheProvider fills loader, while loaderProvider filled source above. Provider names and
    // field names do not line up, so follow this mapping when changing either class.
    params.loader = cacheProvider.get();
    return params;
  }
}
