package app.moviedetails.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.data.model.Episode;
import app.data.model.stream.StreamGroup;

import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

/**
 * Receives the movie's stream groups as the backend lists them. When it lists no link to play,
 * the play button is hidden.
 */
public final class EpisodeObserver implements Observer<Episode> {
    public final MovieDetailsActivity activity;

    public EpisodeObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Episode episode) {
        List<StreamGroup> groups = episode.getStreams();
        boolean playable = false;
        if (groups != null) {
            for (StreamGroup group : groups) {
                playable |= group.getLinks() != null && !group.getLinks().isEmpty();
            }
        }
        activity.binding.buttonPlay.setVisibility(playable ? View.VISIBLE : View.GONE);
    }
}
