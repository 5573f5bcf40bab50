/*
 * Reacts to banner ad events by showing or hiding the activity's unity banner container. A load
 * shows the container and a load failure hides it, and each is logged. A click does nothing, and
 * leaving the application destroys the banner view.
 */
package app.moviedetails.listeners;

import android.view.View;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import timber.log.Timber;

public class BannerAdListener implements BannerView.IListener {

    public final MovieDetailsActivity activity;

    public BannerAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        activity.binding.unityBannerContainer.setVisibility(View.VISIBLE);
        Timber.d("ready");
    }

    @Override
    public void onBannerClick(BannerView view) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView view, BannerErrorInfo error) {
        Timber.d("Banner Error%s", error);
        // GONE rather than INVISIBLE, so the empty container takes no layout space.
        activity.binding.unityBannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBannerLeftApplication(BannerView view) {
        // The view passed in is destroyed, so this banner is not shown again after the user leaves
        // the app.
        view.destroy();
    }
}
