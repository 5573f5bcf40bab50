/*
 * An RxJava Action that saves the playback presenter's current History record through the
 * repository's history DAO. It reads the presenter's fields when run, not when it is built.
 */
package app.player.listeners;

import com.prinedor.android.data.local.entity.History;

import app.cache.factory.DataRepository;
import io.reactivex.rxjava3.functions.Action;

public final class HistorySaveTask implements Action {
    public final PlaybackPresenter.PlaybackController owner;

    public HistorySaveTask(PlaybackPresenter.PlaybackController controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        PlaybackPresenter playbackPresenter = owner.outer;
        DataRepository dataRepository = playbackPresenter.dataRepository;
        History history = playbackPresenter.history;
        dataRepository.historyDao.saveInDB(history);
    }
}
