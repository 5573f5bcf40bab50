package app.cache.factory;

import app.client.core.data.loader.Loader;
import app.client.core.util.config.AppConfig;

/**
 * Each get() returns a new RequestParams. Field names do not line up with targets: loaderProvider
 * fills source, and cacheProvider fills loader.
 */
public final class RequestParamsProvider implements l.a.a {
  public final l.a.a<Loader> sourceProvider;

  public final l.a.a<Loader> loaderProvider;

  public final l.a.a<AppConfig> imageLoaderProvider;

  public final l.a.a<Loader> cacheProvider;

  public RequestParamsProvider(l.a.a<Loader> sourceProvider,
      l.a.a<Loader> loaderProvider, l.a.a<AppConfig> imageLoaderProvider,
      l.a.a<Loader> cacheProvider) {
    this.sourceProvider = sourceProvider;
    this.loaderProvider = loaderProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // sourceProvider.get() still runs on every call, so any work it does happens even though the
    // value is later replaced.
    Loader source = sourceProvider.get();
    RequestParams params = new RequestParams(source);
    // The constructor value is replaced by the injected one.
    params.source = loaderProvider.get();
    params.imageLoader = imageLoaderProvider.get();
    params.loader = cacheProvider.get();
    return params;
  }
}
