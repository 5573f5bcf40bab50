package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.presentation.config.AppConfig;

import l.a.a;

/**
 * Builds a new HomeViewModel on every get call and asks both providers each time.
 */
public final class HomeViewModelFactory implements a {
    public final a<DataRepository> repositoryProvider;
    public final a<AppConfig> streamSourceProvider;

    public HomeViewModelFactory(final a<DataRepository> repositoryProvider, final a<AppConfig> streamSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.streamSourceProvider = streamSourceProvider;
    }

    @Override
    public Object get() {
        return new HomeViewModel(this.repositoryProvider.get(), this.streamSourceProvider.get());
    }
}
