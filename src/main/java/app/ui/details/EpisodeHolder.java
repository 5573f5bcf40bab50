package app.ui.details;

import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;

/**
 * What the episode screen's in-app player option holds (EpisodeClickListener): the screen.
 */
public final class EpisodeHolder {
    public final EpisodeDetailsActivity activity;

    public EpisodeHolder(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }
}
