/*
 * Acts as a StartApp ad display callback: of its four events only adDisplayed does any work,
 * passing the stored episode to the host's loadEpisode, so the episode loads as the ad appears.
 */
package app.player.listeners;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Loads the latest episode once the StartApp ad has been shown.
 */
public class StartAppEpisodeAdListener implements AdDisplayListener {
    public final AdPresenter.AdPresenterHost owner;
    public final LatestEpisodes episode;

    public StartAppEpisodeAdListener(AdPresenter.AdPresenterHost owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    public void adHidden(Ad ad) {
    }

    public void adDisplayed(Ad ad) {
        owner.loadEpisode(episode);
    }

    public void adClicked(Ad ad) {
    }

    /**
     * When the ad is not displayed, this listener loads nothing.
     */
    public void adNotDisplayed(Ad ad) {
    }
}
