package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.cache.remote.ApiClient;
import app.presentation.config.AppConfig;

import l.a.a;

/**
 * Builds a new MediaListViewModel on each get call. Its constructor creates fifteen paged lists,
 * so every call repeats that work.
 */
public final class MediaListViewModelFactory implements a {
    public final a<DataRepository> repositoryProvider;
    public final a<ApiClient> upcomingRepositoryProvider;
    public final a<AppConfig> userInfoProvider;

    public MediaListViewModelFactory(a<DataRepository> repositoryProvider, a<ApiClient> upcomingRepositoryProvider, a<AppConfig> userInfoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.upcomingRepositoryProvider = upcomingRepositoryProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public Object get() {
        // All three providers are asked before construction, one value each per call.
        final DataRepository dataRepository = this.repositoryProvider.get();
        final ApiClient apiClient = this.upcomingRepositoryProvider.get();
        final AppConfig appConfig = this.userInfoProvider.get();
        return new MediaListViewModel(dataRepository, apiClient, appConfig);
    }
}
