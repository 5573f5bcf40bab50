/*
 * Builds a DataRepository for dependency injection. The twenty Provider fields are fixed at
 * construction. Each get() call asks every provider once for a value, passes the first ten to the
 * DataRepository constructor and writes nine of the other values into the repository's fields.
 * Nothing is cached here, so two get() calls build two separate repositories. Dagger's Factory
 * interface is what links this class into the injection graph as a source of DataRepository.
 */
package app.cache.factory;

import app.client.core.data.loader.Loader;
import app.client.core.data.source.model.BodyData;
import app.client.core.data.source.model.CacheData;
import app.client.core.data.source.model.ConfigData;
import app.client.core.data.source.model.FooterData;
import app.client.core.data.source.model.HeaderData;
import app.client.core.data.source.model.SessionData;
import app.client.core.data.source.model.UserData;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsProvider implements Factory<DataRepository> {
  public final Provider<BodyData> bodyProvider;

  public final Provider<ConfigData> configProvider;

  public final Provider<Loader> firstListProvider;

  public final Provider<Loader> secondListProvider;

  public final Provider<HeaderData> headerProvider;

  public final Provider<FooterData> footerProvider;

  public final Provider<SessionData> sessionProvider;

  public final Provider<UserData> userProvider;

  public final Provider<CacheData> cacheProvider;

  public final Provider<c.l.a.a> contextProvider;

  public final Provider<Loader> titleProvider;

  public final Provider<Loader> subtitleProvider;

  public final Provider<AppConfig> imageLoaderProvider;

  public final Provider<Loader> statusProvider;

  public final Provider<c.l.a.a> errorProvider;

  public final Provider<String> titleTextProvider;

  public final Provider<String> urlProvider;

  public final Provider<Loader> countProvider;

  public final Provider<Loader> pageProvider;

  public final Provider<c.l.a.f.i_2> adProvider;

  /**
   * Stores each provider without checking it, so a null argument only shows up as a
   * NullPointerException when get() first calls it. Seven parameters share the type
   * Provider<Loader>, two share Provider<c.l.a.a> and two share Provider<String>. The compiler
   * therefore cannot catch two of them being swapped, and the argument order must match the caller
   * exactly.
   */
  public DetailsProvider(Provider<BodyData> bodyProvider, Provider<ConfigData> configProvider,
      Provider<Loader> firstListProvider, Provider<Loader> secondListProvider,
      Provider<HeaderData> headerProvider, Provider<FooterData> footerProvider,
      Provider<SessionData> sessionProvider, Provider<UserData> userProvider,
      Provider<CacheData> cacheProvider, Provider<c.l.a.a> contextProvider,
      Provider<Loader> titleProvider, Provider<Loader> subtitleProvider,
      Provider<AppConfig> imageLoaderProvider, Provider<Loader> statusProvider,
      Provider<c.l.a.a> errorProvider, Provider<String> titleTextProvider,
      Provider<String> urlProvider, Provider<Loader> countProvider,
      Provider<Loader> pageProvider, Provider<c.l.a.f.i_2> adProvider) {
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
   * Declared to return DataRepository, so callers need no cast.
   */
  @Override
  public DataRepository get() {
    // These ten values go to the constructor in the same order they are fetched: firstListProvider
    // supplies the third argument and secondListProvider the fourth.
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
    // The remaining values are written only after construction, so none of them is available
    // inside the DataRepository constructor. These assignments compile only because those fields
    // are visible from this package.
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
    // The instance built and filled above is returned directly, and this factory keeps no
    // reference to it.
    return repository;
  }
}
