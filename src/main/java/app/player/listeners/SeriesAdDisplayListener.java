/*
 * StartApp display listener that plays an episode once the ad shows. Type "serie" calls
 * playSerieEpisode with the stored position, and any other type calls playEpisode without a
 * position.
 */
package app.player.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.prinedor.android.data.model.episode.LatestEpisodes;

public class SeriesAdDisplayListener implements AdDisplayListener {
    public final PlaybackPresenter.PlaybackController owner;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public SeriesAdDisplayListener(PlaybackPresenter.PlaybackController owner, String type, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    public void adHidden(Ad ad) {
    }

    public void adDisplayed(Ad ad) {
        // type must be non-null, since equals is called on it; the other callbacks never start
        // playback.
        if (this.type.equals("serie"))
            this.owner.playSerieEpisode(this.episode, this.position);
        else
            this.owner.playEpisode(this.episode);
    }

    public void adClicked(Ad ad) {
    }

    public void adNotDisplayed(Ad ad) {
    }
}
