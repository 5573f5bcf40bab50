/*
 * Dagger factory that builds a new GenresViewModel on each get, fetching the repository from its
 * provider at that moment rather than when the factory is built.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenresViewModelFactory implements Factory<GenresViewModel> {
    public final Provider<DataRepository> repositoryProvider;

    public GenresViewModelFactory(Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GenresViewModel get() {
        return new GenresViewModel(this.repositoryProvider.get());
    }

}
