/*
 * Unity Ads listener for a live TV row. A finished ad, whatever its finish state, starts playback
 * of the stored media through LiveTvAdapter.playMedia. An ad error shows an error dialog in the
 * adapter's context instead. Ready and start events do nothing.
 */
package player.ads;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.prinedor.android.data.local.entity.Media;

import app.util.DialogUtils;

public class UnityInterstitialListener implements IUnityAdsListener {

    public final LiveTvAdapter adapter;
    public final Media media;

    public UnityInterstitialListener(LiveTvAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onUnityAdsReady(String placementId) {

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result){
        LiveTvAdapter.playMedia(adapter, media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.showErrorDialog(adapter.context);
    }
}
