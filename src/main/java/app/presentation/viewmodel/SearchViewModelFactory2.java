package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.presentation.settings.AppConfig;

import l.a.a;

/**
 * Both providers are resolved on every get(), the repository first. Each call therefore returns a
 * new SearchViewModel2.
 */
public final class SearchViewModelFactory2 implements a {
    public final a<DataRepository> repositoryProvider;
    public final a<AppConfig> sessionProvider;

    public SearchViewModelFactory2(a<DataRepository> aVar, a<AppConfig> aVar2) {
        this.repositoryProvider = aVar;
        this.sessionProvider = aVar2;
    }

    @Override
    public Object get() {
        DataRepository dataRepository = this.repositoryProvider.get();
        AppConfig session = this.sessionProvider.get();
        return new SearchViewModel2(dataRepository, session);
    }
}
