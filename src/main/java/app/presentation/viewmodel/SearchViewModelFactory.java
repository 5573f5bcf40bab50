package app.presentation.viewmodel;

import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.presentation.config.AppConfig;

import l.a.a;

/**
 * Asks the providers for search repository, media repository and user info in constructor order,
 * once per get call.
 */
public final class SearchViewModelFactory implements a {
    public final a<AppRepository> searchRepositoryProvider;
    public final a<DataRepository> mediaRepositoryProvider;
    public final a<AppConfig> userInfoProvider;

    public SearchViewModelFactory(a<AppRepository> searchRepositoryProvider, a<DataRepository> mediaRepositoryProvider, a<AppConfig> userInfoProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public Object get() {
        return new SearchViewModel(this.searchRepositoryProvider.get(), this.mediaRepositoryProvider.get(), this.userInfoProvider.get());
    }
}
