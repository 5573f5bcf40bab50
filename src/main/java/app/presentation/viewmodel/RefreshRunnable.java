/*
 * An RxJava Action that calls clear on the repository's cacheDao each time it runs.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import io.reactivex.rxjava3.functions.Action;

public final class RefreshRunnable implements Action {
    public final DataRepository repository;

    @Override
    public final void run() {
        this.repository.cacheDao.clear();
    }

    public RefreshRunnable(DataRepository repository) {
        this.repository = repository;
    }
}
