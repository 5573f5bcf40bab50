/*
 * On a tap, asks the owner to load the episode's stream from the episode's own link at the stored
 * index, then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class EpisodeUnlockClickListener implements View.OnClickListener {
    public final SeriesPresenterHost owner;
    public final LatestEpisodes episode;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        this.owner.loadEpisodeStream(this.episode, this.episode.getLink(), this.index);
        // hide() keeps the dialog object so it can be shown again, unlike dismiss() in the other
        // listeners.
        this.dialog.hide();
    }

    public EpisodeUnlockClickListener(SeriesPresenterHost owner, LatestEpisodes episode, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }
}
