package app.presentation.viewmodel;

import app.cache.factory.DataRepository;

import k.e.n.e.a;

/**
 * Running this deletes every media entry through mediaDao.
 */
public final class CacheClearRunnable implements a {
    public final DataRepository repository;

    @Override
    public final void run() {
        this.repository.mediaDao.deleteAll();
    }

    public CacheClearRunnable(DataRepository repository) {
        this.repository = repository;
    }
}
