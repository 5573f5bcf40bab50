package app.ui.animes;

import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;
import app.util.ShareHelper;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.animes.AnimeDetailsActivity;

/**
 * The anime screen's share button: shares the anime's name and poster, unless the wifi-only
 * preference is on and the device is not on Wi-Fi.
 */
public final class AnimeShareClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeShareClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
            DialogUtils.showWifiRequired(activity);
        } else {
            ShareHelper.share(activity, media.getId(), media.getName(), media.getPosterPath());
        }
    }
}
