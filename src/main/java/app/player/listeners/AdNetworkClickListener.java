/*
 * Sends a tap in an ad-choice dialog to the ad network named in the app settings. The episode is
 * passed along so the handler for that network can continue with it: the owner's show methods, or
 * the StartApp and Appodeal listener classes. Names are matched exactly and case-sensitively, so a
 * null or unknown name shows no ad. The dialog is dismissed after the branch in every case.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.base.BaseActivity;

import app.util.AppHelpers;

public final class AdNetworkClickListener implements View.OnClickListener {
    public final AdPresenter.AdPresenterHost owner;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        // The setting is read on each tap, so a changed network takes effect on the next click.
        String network = owner.presenter.settings.getSettings().getAdNetwork();
        if ("StartApp".equals(network)) {
            owner.presenter.startAppAd.showAd(new StartAppEpisodeAdListener(owner, episode));
        } else if ("UnityAds".equals(network)) {
            owner.showUnityAds(episode);
        } else if ("Admob".equals(network)) {
            owner.showAdmob(episode);
        } else if ("Facebook".equals(network)) {
            owner.showFacebookAd(episode);
        } else if ("Appodeal".equals(network)) {
            Appodeal.show((BaseActivity) owner.presenter.context, 128);
            // The rewarded callbacks are registered right after show and carry the episode they
            // continue with.
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(owner, episode));
        } else if ("Auto".equals(network)) {
            // "Auto" chooses one of the networks from a value in 0..3
            int pick = AppHelpers.randomInt(4);
            // Trace of the pick: 0 goes to StartApp, 1 to UnityAds and 2 to Facebook. 3, and any
            // other value, goes to Admob.
            if (pick != 0) {
                if (pick != 1) {
                    if (pick != 2) {
                        owner.showAdmob(episode);
                    } else {
                        owner.showFacebookAd(episode);
                    }
                } else {
                    owner.showUnityAds(episode);
                }
            } else {
                owner.presenter.startAppAd.showAd(new StartAppEpisodeAdListener(owner, episode));
            }
        }
        dialog.dismiss();
    }

    public AdNetworkClickListener(AdPresenter.AdPresenterHost owner, LatestEpisodes episode, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }
}
