/*
 * Receives the result of an AdMob interstitial load for a PlayerAdController. A loaded ad is
 * stored on the controller and shown at once over the player activity, while a failed load clears
 * the stored ad. Dismissal is handled by a FullScreenAdCallback that holds this callback, so it
 * can reach the same controller and media.
 */
package player.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

public class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerAdController owner;
    public final Media media;

    public AdMobLoadCallback(PlayerAdController owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitial) {
        owner.admobInterstitial = interstitial;
        if (owner.admobInterstitial != null) {
            owner.admobInterstitial.show((EasyPlexMainPlayer)owner.activity);
        }

        // The content callback is attached only after show() has been called on the ad.
        interstitial.setFullScreenContentCallback(
                new FullScreenAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.admobInterstitial = null;
    }
}
