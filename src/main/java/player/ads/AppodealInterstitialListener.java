/*
 * Listens for Appodeal interstitial events on behalf of a PlayerAdController. A finished load
 * shows the interstitial over the player activity, and closing it calls
 * PlayerAdController.onAdFinished with the stored media. Every other event is ignored.
 */
package player.ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener implements InterstitialCallbacks  {
    public final PlayerAdController owner;
    public final Media media;

    public AppodealInterstitialListener(PlayerAdController owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // Runs for both precached and regular loads, because isPrecache is never checked.
        Appodeal.show((EasyPlexMainPlayer)owner.activity, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {

        PlayerAdController.onAdFinished(owner, media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
