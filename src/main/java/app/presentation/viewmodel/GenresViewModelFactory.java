package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import l.a.a;

/**
 * Creates a new GenresViewModel from the repository provider on each get call.
 */
public final class GenresViewModelFactory implements a {
    public final a<DataRepository> repositoryProvider;

    public GenresViewModelFactory(a<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new GenresViewModel(this.repositoryProvider.get());
    }

}
