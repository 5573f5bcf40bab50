/*
 * Ad display callbacks that, once an ad has shown or failed to show, load the stored episode at
 * the stored position. A controller media type of "1" loads it as a series episode, any other type
 * as an anime episode. Hiding or clicking the ad does nothing.
 */
package app.player.activity;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.player.controller.PlayerControllerImpl;
import app.data.model.Episode;

public class PlayerAdDisplayListener implements AdDisplayListener {
    public final EasyPlexMainPlayer player;
    public final Episode item;
    public final int position;

    public PlayerAdDisplayListener(EasyPlexMainPlayer easyPlexMainPlayer, Episode episode, int i) {
        this.player = easyPlexMainPlayer;
        this.item = episode;
        this.position = i;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // equals is called on the media type, so a null type throws NullPointerException here.
        if (((PlayerControllerImpl) this.player.getPlayerController()).getMediaType().equals("1")) {
            this.player.loadSeriesEpisode(this.item, this.position);
        } else {
            this.player.loadAnimeEpisode(this.item, this.position);
        }
    }

    @Override
    public void adHidden(Ad paramAd) {

    }

    @Override
    public void adClicked(Ad paramAd) {

    }

    @Override
    public void adNotDisplayed(Ad paramAd) {
        // An ad that fails to show still lets the episode load.
        adDisplayed(paramAd);

    }


}
