package player.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.prinedor.android.data.local.entity.Media;

/**
 * Shows the Facebook interstitial of a live-channel click as soon as it loads and plays the
 * channel once it is dismissed; a failed ad plays the channel at once.
 */
public class LiveTvFacebookListener implements InterstitialAdListener {
    public final LiveTvAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public LiveTvFacebookListener(LiveTvAdapter adapter, InterstitialAd interstitialAd, Media media) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvAdapter.playMedia(adapter, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        LiveTvAdapter.playMedia(adapter, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
