/*
 * Dagger factory that builds a new SearchViewModel on each get from an AppRepository, a
 * DataRepository and an AppConfig, each fetched from its provider at that call. The DataRepository
 * becomes both mediaRepository and repository on the view model, so those two fields always refer
 * to one object.
 */
package app.presentation.viewmodel;

import app.cache.factory.AppRepository;
import app.cache.factory.DataRepository;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
    public final Provider<AppRepository> searchRepositoryProvider;
    public final Provider<DataRepository> mediaRepositoryProvider;
    public final Provider<AppConfig> userInfoProvider;

    public SearchViewModelFactory(Provider<AppRepository> searchRepositoryProvider, Provider<DataRepository> mediaRepositoryProvider, Provider<AppConfig> userInfoProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public SearchViewModel get() {
        return new SearchViewModel(this.searchRepositoryProvider.get(), this.mediaRepositoryProvider.get(), this.userInfoProvider.get());
    }
}
