/*
 * Click handler that shares the media's id, name and poster path via ShareHelper, unless the
 * wifi_check preference is on and the device is not on Wi-Fi; in that case it shows a
 * Wi-Fi-required dialog.
 */
package app.ui.details;

import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ShareHelper;

public final class ShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(activity);

        // The values are read at click time, so later changes to the Media object are reflected.
        String id = this.media.getId();
        String title = this.media.getName();
        String poster = this.media.getPosterPath();
        // Respect the "wifi only" preference
        if (activity.preferences.getBoolean("wifi_check",false) && NetworkUtils.isNotOnWifi(activity)) {
            DialogUtils.showWifiRequired(activity);
        } else {
            ShareHelper.share(activity,id,title,poster);
        }


    }

    public ShareClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    public final SerieDetailsActivity activity;
    public final Media media;
}
