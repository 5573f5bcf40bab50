package player.ads;

import android.view.View;

import com.appodeal.ads.Appodeal;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;

import app.util.AppHelpers;

/**
 * A click on a live channel of the in-player list: a premium user zaps at once; otherwise the
 * interstitial of the configured network shows first and the channel plays when it is over.
 */
public final class LiveTvClickListener implements View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final Media media;

    public LiveTvClickListener(LiveTvAdapter.LiveTvViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        LiveTvAdapter adapter = (LiveTvAdapter) holder.getBindingAdapter();
        if (adapter.settings.getSettings().getPremium() == 1) {
            LiveTvAdapter.playMedia(adapter, media);
            return;
        }
        // The network names are those of the adapter's set-up; "Auto" picks one of four at random. A
        // network without its ad ready (no StartApp ad, Unity not set up) plays the channel at once.
        String network = adapter.config.getAdsSettings().getAdNetwork();
        if ("Auto".equals(network)) {
            network = new String[]{"StartApp", "UnityAds", "Facebook", "Admob"}[AppHelpers.randomInt(4)];
        }
        if ("StartApp".equals(network) && adapter.startAppAd != null) {
            adapter.startAppAd.showAd(new StartAppDisplayListener(adapter, media));
        } else if ("UnityAds".equals(network) && UnityAds.isReady()) {
            LiveTvAdapter.showUnityInterstitial(adapter, media);
        } else if ("Admob".equals(network)) {
            LiveTvAdapter.showAdMobInterstitial(adapter, media);
        } else if ("Facebook".equals(network)) {
            LiveTvAdapter.showFacebookInterstitial(adapter, media);
        } else if ("Appodeal".equals(network)) {
            Appodeal.show((EasyPlexMainPlayer) adapter.context, Appodeal.INTERSTITIAL);
            LiveTvAdapter.playMedia(adapter, media);
        } else {
            LiveTvAdapter.playMedia(adapter, media);
        }
    }
}
