package app.player.listeners;

import com.prinedor.android.data.model.episode.LatestEpisodes;

/**
 * An episode's place on a playback presenter: what loads and plays the episode once its ad or its
 * unlock dialog lets it (RewardedEpisodeCallbacks, EpisodeUnlockClickListener). The presenter's
 * history is what HistorySaveRunnable saves. PlaybackPresenter.PlaybackController is the one the
 * screens create.
 */
public abstract class SeriesPresenterHost {
    public final PlaybackPresenter presenter;

    protected SeriesPresenterHost(PlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    /** Loads the episode's links and plays one; index is its position in its list. */
    public abstract void loadEpisode(LatestEpisodes episode, int index);

    /** Plays one link of the episode; index is its position in its list. */
    public abstract void loadEpisodeStream(LatestEpisodes episode, String link, int index);
}
