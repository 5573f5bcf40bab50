/*
 * An RxJava Action that stores the presenter's current History entry through the repository's
 * history DAO.
 */
package app.player.listeners;

import com.prinedor.android.data.local.entity.History;

import app.cache.factory.DataRepository;
import io.reactivex.rxjava3.functions.Action;

public final class HistoryAddTask implements Action {
    public final MediaPresenter.MediaPresenterHost holder;

    @Override
    public final void run() {
        // The presenter's history is read when run executes, not when the task is built, so the
        // entry set last before then is the one inserted.
        MediaPresenter presenter = this.holder.presenter;
        DataRepository repository = presenter.repository;
        History history = presenter.history;
        repository.historyDao.insert(history);
    }

    public HistoryAddTask(MediaPresenter.MediaPresenterHost holder) {
        this.holder = holder;
    }
}
