/*
 * RxJava Action that, when run, saves the activity's history entry through the repository's
 * history DAO; the entry is read at run time, not at construction.
 */
package app.ui.details;

import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;

import io.reactivex.rxjava3.functions.Action;

public final class EpisodeHistoryTask implements Action {
    @Override
    public final void run() {
        this.activity.repository.historyDao.saveHistory( this.activity.history);
    }

    public EpisodeHistoryTask(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    public final EpisodeDetailsActivity activity;
}
