/*
 * Dagger factory that builds a fresh MediaListViewModel on every get, reading its three
 * dependencies from their providers in order: repository, ApiClient, then AppConfig.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaListViewModelFactory implements Factory<MediaListViewModel> {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<ApiClient> upcomingRepositoryProvider;
    public final Provider<AppConfig> userInfoProvider;

    public MediaListViewModelFactory(Provider<DataRepository> repositoryProvider, Provider<ApiClient> upcomingRepositoryProvider, Provider<AppConfig> userInfoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.upcomingRepositoryProvider = upcomingRepositoryProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public MediaListViewModel get() {
        // Each provider is asked once per get, so all fifteen paged lists of the new view model
        // share the one ApiClient and AppConfig fetched here.
        final DataRepository dataRepository = this.repositoryProvider.get();
        final ApiClient apiClient = this.upcomingRepositoryProvider.get();
        final AppConfig appConfig = this.userInfoProvider.get();
        return new MediaListViewModel(dataRepository, apiClient, appConfig);
    }
}
