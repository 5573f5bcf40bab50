/*
 * An RxJava Action that, each time it runs, calls deleteAll on the mediaDao of the repository it
 * was constructed with.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import io.reactivex.rxjava3.functions.Action;

public final class CacheClearRunnable implements Action {
    public final DataRepository repository;

    @Override
    public final void run() {
        this.repository.mediaDao.deleteAll();
    }

    public CacheClearRunnable(DataRepository repository) {
        this.repository = repository;
    }
}
