/*
 * StartApp display listener that starts an episode only once the ad is shown. adDisplayed passes
 * the stored episode and position to the owner's playEpisode, and the other three callbacks do
 * nothing.
 */
package app.player.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.prinedor.android.data.model.episode.LatestEpisodes;

public class AdShownListener implements AdDisplayListener {
    public final SeriesPresenter.SeriesPresenterHost owner;
    public final LatestEpisodes episode;
    public final int position;

    public AdShownListener(SeriesPresenter.SeriesPresenterHost owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    public void adHidden(Ad ad) {
    }

    public void adDisplayed(Ad ad) {
        this.owner.playEpisode(this.episode, this.position);
    }

    public void adClicked(Ad ad) {
    }

    /**
     * If the ad is never displayed, this listener starts no playback.
     */
    public void adNotDisplayed(Ad ad) {
    }
}
