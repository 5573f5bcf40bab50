package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import k.e.n.e.a;

/**
 * Running this clears the history through historyDao. Nothing is synced here.
 */
public final class SyncRunnable implements a {
    public final DataRepository repository;

    @Override
    public final void run() {
        this.repository.historyDao.clearHistory();
    }

    public SyncRunnable(DataRepository repository) {
        this.repository = repository;
    }
}
