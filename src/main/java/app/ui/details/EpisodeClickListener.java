/*
 * Starts streaming the given episode with the stored code input through
 * EpisodeDetailsActivity.startStream, launched from the holder's activity, and then hides the
 * dialog that offered the choice.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeHolder host;

    public final LatestEpisodes episode;

    public final String codeInput;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity.startStream(host.activity, episode, codeInput);
        // hide() keeps the dialog instance alive instead of dismissing it, so it can be shown
        // again.
        dialog.hide();
    }

    public EpisodeClickListener(EpisodeHolder host, LatestEpisodes episode,
                                String codeInput, Dialog dialog) {
        this.host = host;
        this.episode = episode;
        this.codeInput = codeInput;
        this.dialog = dialog;
    }
}
