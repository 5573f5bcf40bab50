/*
 * Handles the built-in player choice of a chooser for an extracted stream. A click passes the
 * episode, url and list position to the row holder reached through the resolve callback, then
 * hides the chooser.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

/**
 * Plays the extracted stream of the episode in the built-in player, then hides the chooser.
 */
public final class EasyPlexStreamListener implements View.OnClickListener {
    public final StreamResolveCallback owner;
    public final LatestEpisodes episode;
    public final String url;
    public final int position;
    public final Dialog dialog;

    public EasyPlexStreamListener(StreamResolveCallback owner, LatestEpisodes episode, String url, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.url = url;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The holder is two steps away: it is the callback's own owner, and it plays the stream.
        owner.owner.startPlayer(episode, url, position);
        dialog.hide();
    }
}
