package player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * Keeps the loaded AdMob interstitial of a live-channel click on the adapter, shows it, and plays
 * the channel once it is dismissed; a failed load plays the channel at once.
 */
public class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    public final LiveTvAdapter adapter;
    public final Media media;

    public AdMobInterstitialCallback(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitial) {
        adapter.interstitialAd = interstitial;
        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adapter.interstitialAd = null;
                LiveTvAdapter.playMedia(adapter, media);
            }
        });
        interstitial.show((EasyPlexMainPlayer) adapter.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        adapter.interstitialAd = null;
        LiveTvAdapter.playMedia(adapter, media);
    }
}
