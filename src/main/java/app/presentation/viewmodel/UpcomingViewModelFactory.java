/*
 * Dagger factory that builds a new UpcomingViewModel on each get from a repository and an
 * AppConfig, then sets its upcomingFilter field from the third provider.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcomingViewModelFactory implements Factory<UpcomingViewModel> {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<AppConfig> userInfoProvider;
    public final Provider<ApiClient> filterProvider;

    public UpcomingViewModelFactory(Provider<DataRepository> repositoryProvider, Provider<AppConfig> userInfoProvider, Provider<ApiClient> filterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userInfoProvider = userInfoProvider;
        this.filterProvider = filterProvider;
    }

    @Override
    public UpcomingViewModel get() {
        final UpcomingViewModel get = new UpcomingViewModel(this.repositoryProvider.get(), this.userInfoProvider.get());
        // Set after the constructor returns, so upcomingFilter is still null while the view
        // model's constructor runs and is filled in before get returns.
        get.upcomingFilter = this.filterProvider.get();
        return get;
    }

}
