/*
 * Appodeal rewarded-video callbacks that move on to an episode only once the video has finished.
 * onRewardedVideoFinished asks the owner to load the stored episode at its index. Every other
 * callback does nothing, so a failed, expired or early-closed video loads nothing.
 */
package app.player.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.prinedor.android.data.model.episode.LatestEpisodes;

public class RewardedEpisodeCallbacks implements RewardedVideoCallbacks {
    public final SeriesPresenterHost owner;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedEpisodeCallbacks(SeriesPresenterHost owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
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
    public void onRewardedVideoFinished(double amount, String name) {
        // Runs on each finish call; the reward amount and name are not used.
        owner.loadEpisode(episode, index);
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

    @Override
    public void onRewardedVideoShowFailed() {

    }
}
