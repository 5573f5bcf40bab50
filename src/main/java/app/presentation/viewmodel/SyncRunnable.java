/*
 * An RxJava Action that calls clearHistory on the repository's historyDao each time it runs.
 */
package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import io.reactivex.rxjava3.functions.Action;

public final class SyncRunnable implements Action {
    public final DataRepository repository;

    @Override
    public final void run() {
        this.repository.historyDao.clearHistory();
    }

    public SyncRunnable(DataRepository repository) {
        this.repository = repository;
    }
}
