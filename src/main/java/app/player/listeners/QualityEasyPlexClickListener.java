/*
 * Click handler for one row of a quality chooser. It reads field b of the chosen element in
 * qualities, passes it with the episode and the owner's own owner to the static
 * AdPresenter.AdPresenterHost.startPlayer, and then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * Plays the quality at index in the in-app player, then hides the chooser.
 */
public final class QualityEasyPlexClickListener implements View.OnClickListener {
    public final AdQualitySelectionCallback owner;
    public final LatestEpisodes episode;
    /**
     * Raw list. Each element is cast to c.l.a.d.a only at click time, so an element of another
     * type fails with ClassCastException there, not in the constructor.
     */
    public final ArrayList qualities;
    /**
     * Must still be a valid index into qualities when the click arrives, or get throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final Dialog dialog;

    public QualityEasyPlexClickListener(AdQualitySelectionCallback owner, LatestEpisodes episode, ArrayList qualities, int index, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdPresenter.AdPresenterHost.startPlayer(owner.owner, episode, ((c.l.a.d.a) qualities.get(index)).b);
        // Runs only after startPlayer returns, so if starting throws, the chooser stays on screen.
        dialog.hide();
    }
}
