/*
 * Listens to one Facebook Audience Network interstitial for a PlayerAdController. The ad is shown
 * as soon as it loads, and its dismissal calls PlayerAdController.onAdFinished with the stored
 * media. Errors, clicks, impressions and display events do nothing, so a failed load never reaches
 * onAdFinished.
 */
package player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.prinedor.android.data.local.entity.Media;

public class FacebookInterstitialListener implements InterstitialAdListener  {
    public final PlayerAdController owner;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener(PlayerAdController owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        PlayerAdController.onAdFinished(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the instance this listener was built with, not the Ad argument.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}
