/*
 * Starts playback of the media's link when the play button is clicked. If the "wifi_check"
 * preference is on and the device is on a mobile connection, it shows a warning dialog instead.
 */
package app.moviedetails.listeners;

import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ViewUtils;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

public final class PlayClickListener implements View.OnClickListener {
    public final Media media;
    public final MovieDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        // Link, title and poster are read at click time, so they reflect the Media object as it is
        // when tapped.
        String link = media.getLink();
        String title = media.getTitle();
        String poster = media.getPosterPath();
        // The preference defaults to false, so the warning appears only after it has been switched
        // on.
        if (movieDetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(movieDetailsActivity)) {
            DialogUtils.showWifiWarning(movieDetailsActivity);
        } else {
            ViewUtils.startPlayer(movieDetailsActivity, link, title, poster);
        }
    }

    public PlayClickListener(MovieDetailsActivity movieDetailsActivity, Media media) {
        this.activity = movieDetailsActivity;
        this.media = media;
    }
}
