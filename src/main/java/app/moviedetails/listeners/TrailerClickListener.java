package app.moviedetails.listeners;

import android.content.Intent;
import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;
import com.prinedor.android.ui.trailer.TrailerPreviewActivity;

/**
 * Opens the trailer preview of the movie, with the Media under the "movie" extra. With "wifi_check"
 * on (off by default) and a mobile connection, only the Wi-Fi warning shows.
 */
public final class TrailerClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public TrailerClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(activity)) {
            DialogUtils.showWifiWarning(activity);
        } else {
            Intent intent = new Intent(activity, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            activity.startActivity(intent);
        }
    }
}
