/*
 * RxJava Action that saves the presenter's history through the history DAO. It reads the history
 * when run, not when built.
 */
package app.player.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class HistorySaveRunnable implements Action {
    public final SeriesPresenterHost owner;

    @Override
    public final void run() {
        owner.presenter.repo.historyDao.save(owner.presenter.history);
    }

    public HistorySaveRunnable(SeriesPresenterHost owner) {
        this.owner = owner;
    }
}
