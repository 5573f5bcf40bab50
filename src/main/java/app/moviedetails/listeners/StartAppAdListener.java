/*
 * Shows the activity's startAppAd as soon as an ad is received; if none arrives, hands the
 * activity to DialogUtils.handleAdError.
 */
package app.moviedetails.listeners;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import app.util.DialogUtils;

public class StartAppAdListener implements AdEventListener {
    public final MovieDetailsActivity activity;

    public StartAppAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.activity.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogUtils.handleAdError(this.activity);
    }
}
