/*
 * A click handler in a quality dialog that plays an episode through the presenter's episode
 * callback. It passes field b of the chosen qualities entry and 0 as the last argument, then hides
 * the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityPickClickListener implements View.OnClickListener {
    public final StreamPresenter presenter;
    public final LatestEpisodes episode;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamPresenter presenter = this.presenter;
        LatestEpisodes episode = this.episode;
        ArrayList qualities = this.qualities;
        int index = this.index;
        Dialog dialog = this.dialog;
        // index must be within qualities, and the cast requires the entry to be a c.l.a.d.a.
        presenter.episodeCallback.playEpisode(episode, ((c.l.a.d.a) qualities.get(index)).b, 0);
        // hide keeps the dialog for reuse rather than dismissing it.
        dialog.hide();
    }

    public QualityPickClickListener(StreamPresenter presenter, LatestEpisodes episode, ArrayList qualities, int index, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }
}
