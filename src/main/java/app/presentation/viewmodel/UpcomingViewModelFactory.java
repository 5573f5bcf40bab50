package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.cache.remote.ApiClient;
import app.presentation.config.AppConfig;

import l.a.a;

public final class UpcomingViewModelFactory implements a {
    public final a<DataRepository> repositoryProvider;
    public final a<AppConfig> userInfoProvider;
    public final a<ApiClient> filterProvider;

    public UpcomingViewModelFactory(a<DataRepository> repositoryProvider, a<AppConfig> userInfoProvider, a<ApiClient> filterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userInfoProvider = userInfoProvider;
        this.filterProvider = filterProvider;
    }

    @Override
    public Object get() {
        final UpcomingViewModel get = new UpcomingViewModel(this.repositoryProvider.get(), this.userInfoProvider.get());
        // upcomingFilter is not a constructor argument, so it is set here, after construction and
        // before the view model is returned.
        get.upcomingFilter = this.filterProvider.get();
        return get;
    }

}
