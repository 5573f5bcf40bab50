/*
 * Dagger factory that creates a new HomeViewModel on each get, pulling a repository and an
 * AppConfig from their providers at that call, so the providers decide whether those objects are
 * shared.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.base.core.ui.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
    public final Provider<DataRepository> repositoryProvider;
    public final Provider<AppConfig> streamSourceProvider;

    public HomeViewModelFactory(final Provider<DataRepository> repositoryProvider, final Provider<AppConfig> streamSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.streamSourceProvider = streamSourceProvider;
    }

    @Override
    public HomeViewModel get() {
        return new HomeViewModel(this.repositoryProvider.get(), this.streamSourceProvider.get());
    }
}
