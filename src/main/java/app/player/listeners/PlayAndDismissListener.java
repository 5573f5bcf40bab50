/*
 * Click handler for an episode choice: hands the episode, its stream URL and its list position to
 * the episode presenter's playback controller, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class PlayAndDismissListener implements View.OnClickListener {
    public final EpisodePresenter owner;
    public final LatestEpisodes episode;
    public final String url;
    public final int position;
    public final Dialog dialog;

    public PlayAndDismissListener(EpisodePresenter owner, LatestEpisodes episode, String url, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.url = url;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaybackPresenter.PlaybackController.playEpisode(owner.controller, episode, url, position);
        // Runs only after playEpisode returns, and hide() leaves the dialog undismissed rather
        // than releasing it.
        dialog.hide();
    }
}
