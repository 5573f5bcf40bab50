/*
 * Ties an Appodeal rewarded video to one latest episode. Of all the callbacks, only the finished
 * one acts, asking the row holder to load the episode's streams. Loading, failure, showing,
 * closing, expiry and clicks do nothing.
 */
package app.player.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.prinedor.android.data.model.episode.LatestEpisodes;

/**
 * Loads the latest episode once the Appodeal rewarded video has finished.
 */
public class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final AdPresenter.AdPresenterHost owner;
    public final LatestEpisodes episode;

    public AppodealRewardCallbacks(AdPresenter.AdPresenterHost owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Nothing loads if the video fails to load or show. loadEpisode then picks the server
        // dialog or direct routing by the settings.
        owner.loadEpisode(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
