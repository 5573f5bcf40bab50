/*
 * Dagger factory for SearchViewModel2: each get call asks both providers for a DataRepository and
 * an AppConfig and builds a new view model from them.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory2 implements Factory<SearchViewModel2> {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<AppConfig> sessionProvider;

    public SearchViewModelFactory2(Provider<DataRepository> dataRepositoryProvider, Provider<AppConfig> configProvider) {
        this.repositoryProvider = dataRepositoryProvider;
        this.sessionProvider = configProvider;
    }

    @Override
    public SearchViewModel2 get() {
        DataRepository dataRepository = this.repositoryProvider.get();
        AppConfig session = this.sessionProvider.get();
        // Each call returns a new instance; whether the repository and config are shared depends
        // on the providers' bindings.
        return new SearchViewModel2(dataRepository, session);
    }
}
