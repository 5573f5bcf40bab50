package app.cache.factory;

import app.client.core.data.loader.Loader;
import app.client.core.data.source.model.BodyData;
import app.client.core.data.source.model.CacheData;
import app.client.core.data.source.model.ConfigData;
import app.client.core.data.source.model.FooterData;
import app.client.core.data.source.model.HeaderData;
import app.client.core.data.source.model.SessionData;
import app.client.core.data.source.model.UserData;
import app.client.core.util.config.AppConfig;

/**
 * Builds a new DataRepository on every get() call. Nothing is kept between calls, so each call
 * invokes get() on all twenty fields again.
 */
public final class DetailsProvider implements l.a.a {
  public final l.a.a<BodyData> bodyProvider;

  public final l.a.a<ConfigData> configProvider;

  public final l.a.a<Loader> firstListProvider;

  public final l.a.a<Loader> secondListProvider;

  public final l.a.a<HeaderData> headerProvider;

  public final l.a.a<FooterData> footerProvider;

  public final l.a.a<SessionData> sessionProvider;

  public final l.a.a<UserData> userProvider;

  public final l.a.a<CacheData> cacheProvider;

  public final l.a.a<c.l.a.a> contextProvider;

  public final l.a.a<Loader> titleProvider;

  public final l.a.a<Loader> subtitleProvider;

  public final l.a.a<AppConfig> imageLoaderProvider;

  public final l.a.a<Loader> statusProvider;

  public final l.a.a<c.l.a.a> errorProvider;

  public final l.a.a<String> titleTextProvider;

  public final l.a.a<String> urlProvider;

  public final l.a.a<Loader> countProvider;

  public final l.a.a<Loader> pageProvider;

  public final l.a.a<c.l.a.f.i_2> adProvider;

  /**
   * Arguments are stored by position. Several share a type: six Loader, two c.l.a.a and two
   * String. Swapping two of the same type still compiles and silently feeds the wrong value.
   */
  public DetailsProvider(l.a.a<BodyData> bodyProvider, l.a.a<ConfigData> configProvider,
      l.a.a<Loader> firstListProvider, l.a.a<Loader> secondListProvider,
      l.a.a<HeaderData> headerProvider, l.a.a<FooterData> footerProvider,
      l.a.a<SessionData> sessionProvider, l.a.a<UserData> userProvider,
      l.a.a<CacheData> cacheProvider, l.a.a<c.l.a.a> contextProvider,
      l.a.a<Loader> titleProvider, l.a.a<Loader> subtitleProvider,
      l.a.a<AppConfig> imageLoaderProvider, l.a.a<Loader> statusProvider,
      l.a.a<c.l.a.a> errorProvider, l.a.a<String> titleTextProvider,
      l.a.a<String> urlProvider, l.a.a<Loader> countProvider,
      l.a.a<Loader> pageProvider, l.a.a<c.l.a.f.i_2> adProvider) {
    this.bodyProvider = bodyProvider;
    this.configProvider = configProvider;
    this.firstListProvider = firstListProvider;
    this.secondListProvider = secondListProvider;
    this.headerProvider = headerProvider;
    this.footerProvider = footerProvider;
    this.sessionProvider = sessionProvider;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.statusProvider = statusProvider;
    this.errorProvider = errorProvider;
    this.titleTextProvider = titleTextProvider;
    this.urlProvider = urlProvider;
    this.countProvider = countProvider;
    this.pageProvider = pageProvider;
    this.adProvider = adProvider;
  }

  /**
   * Declared to return Object, so callers must cast the result to DataRepository.
   */
  @Override
  public Object get() {
    // The first ten values go to the DataRepository constructor in this order. The rest are
    // assigned as fields afterwards, so the constructor never sees them and they are unset while
    // it runs.
    BodyData bodyData = bodyProvider.get();
    ConfigData configData = configProvider.get();
    Loader source = firstListProvider.get();
    Loader loader = secondListProvider.get();
    HeaderData headerData = headerProvider.get();
    FooterData footerData = footerProvider.get();
    SessionData sessionData = sessionProvider.get();
    UserData userData = userProvider.get();
    CacheData cacheData = cacheProvider.get();
    c.l.a.a context = contextProvider.get();
    DataRepository repository = new DataRepository(bodyData, configData, source, loader, headerData, footerData, sessionData, userData, cacheData, context);
    repository.title = titleProvider.get();
    repository.subtitle = subtitleProvider.get();
    repository.imageLoader = imageLoaderProvider.get();
    repository.status = statusProvider.get();
    repository.error = errorProvider.get();
    repository.titleText = titleTextProvider.get();
    // The url value is requested but not stored in the repository.
    String url = urlProvider.get();
    repository.count = countProvider.get();
    repository.page = pageProvider.get();
    repository.ad = adProvider.get();
    return repository;
  }
}
