package app.moviedetails.listeners;

import android.content.Intent;
import android.view.View;

import com.prinedor.android.ui.download.DownloadList;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

/**
 * The episodes button, shown when the downloads hold the movie (episodeDao.hasEpisodes): it opens
 * the list of downloads.
 */
public final class EpisodesClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public EpisodesClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, DownloadList.class));
    }
}
