package app.ui.details;

import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Action that saves the activity's current history entry through the history DAO when run.
 */
public final class EpisodeHistoryTask implements k.e.n.e.a {
    @Override
    public final void run() {
        this.activity.repository.historyDao.saveHistory( this.activity.history);
    }

    public EpisodeHistoryTask(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    public final EpisodeDetailsActivity activity;
}
