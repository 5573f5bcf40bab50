/*
 * Click handler for a stream row that passes the episode and its URL to the owner's playStream,
 * then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class StreamSelectClickListener implements View.OnClickListener {
    public final AdPresenter.AdPresenterHost owner;

    public final LatestEpisodes episode;

    public final String url;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AdPresenter.AdPresenterHost owner = this.owner;
        LatestEpisodes episode = this.episode;
        String url = this.url;
        Dialog dialog = this.dialog;
        owner.playStream(episode, url);
        // hide keeps the dialog object so it can be shown again, unlike dismiss; it runs after
        // playStream, so a throw there leaves the dialog on screen.
        dialog.hide();
    }

    public StreamSelectClickListener(AdPresenter.AdPresenterHost owner, LatestEpisodes episode, String url, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.url = url;
        this.dialog = dialog;
    }
}
