/*
 * RxJava Action that, when run, saves the adapter's history entry via the history DAO; the entry
 * is read at run time, not when built.
 */
package app.ui.details;

import io.reactivex.rxjava3.functions.Action;

public final class HistoryTask implements Action {
    @Override
    public final void run() {
        this.holder.adapter.repository.historyDao.saveHistory( this.holder.adapter.history);
    }

    public HistoryTask(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    public final EpisodeAdapter.EpisodeViewHolder holder;
}
