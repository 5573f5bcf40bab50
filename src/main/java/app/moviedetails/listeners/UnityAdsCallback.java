/*
 * Continues to streaming once a Unity ad ends and sends ad errors to DialogUtils.handleAdError.
 * The start and ready callbacks do nothing.
 */
package app.moviedetails.listeners;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import app.util.DialogUtils;

public class UnityAdsCallback implements IUnityAdsListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    public UnityAdsCallback(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        DialogUtils.handleAdError(this.activity);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
        // Streaming starts whatever the FinishState is, so a skipped ad leads to playback just as
        // a completed one does.
        this.activity.startStreaming(this.media);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }
}
