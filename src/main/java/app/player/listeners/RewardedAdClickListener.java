package app.player.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * "Watch an ad to play" on an episode's watch-ads sheet: closes the sheet and shows an ad; the
 * episode loads only once the ad reports back. With the Appodeal network that is a rewarded video
 * that must finish (RewardedEpisodeCallbacks); with any other, a StartApp ad that must be displayed
 * (SeriesAdDisplayListener).
 */
public final class RewardedAdClickListener implements View.OnClickListener {
    public final PlaybackPresenter.PlaybackController controller;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    public RewardedAdClickListener(PlaybackPresenter.PlaybackController controller, LatestEpisodes episode, int position, Dialog dialog) {
        this.controller = controller;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if ("Appodeal".equals(controller.outer.settingsManager.getSettings().getAdNetwork())) {
            Appodeal.setRewardedVideoCallbacks(new RewardedEpisodeCallbacks(controller, episode, position));
            Appodeal.show((Activity) controller.outer.context, Appodeal.REWARDED_VIDEO);
        } else {
            new StartAppAd(controller.outer.context).showAd(new SeriesAdDisplayListener(controller, "serie", episode, position));
        }
    }
}
