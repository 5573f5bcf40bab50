/*
 * Decides what a play tap on the details screen does by checking conditions in a fixed order,
 * where the first match wins. First comes the mobile-data warning when the wifi_check preference
 * is on, then the no-sources dialog. After those, playback, the quality picker or an error dialog
 * is chosen from the media's premium flag, the auto-play setting and the current user's status.
 */
package app.ui.streaming;

import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

import app.util.DialogUtils;
import app.util.NetworkUtils;

public final class PlayClickListener implements View.OnClickListener {
        public final StreamingetailsActivity activity;
        public final Media media;

        public PlayClickListener(StreamingetailsActivity streamingetailsActivity, Media media) {
             this.activity = streamingetailsActivity;
             this.media = media;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
             StreamingetailsActivity streamingetailsActivity = this.activity;
             Media media = this.media;
            if (streamingetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(streamingetailsActivity)) {
                DialogUtils.showWifiWarning(streamingetailsActivity);
            } else if (media.getSources().isEmpty()) {
                DialogUtils.showNoSources(streamingetailsActivity);
            } else if (media.getPremium() == 1 && streamingetailsActivity.userSession.current().getStatus().intValue() == 1) {
                streamingetailsActivity.streamPlayer.release();
                streamingetailsActivity.playMedia(media);
            } else if (streamingetailsActivity.settings.current().getAutoPlay() == 1 && media.getPremium() != 1 && streamingetailsActivity.userSession.current().getStatus().intValue() == 0) {
                streamingetailsActivity.showQualityPicker(media);
            } else if (streamingetailsActivity.settings.current().getAutoPlay() == 0 && media.getPremium() == 0) {
                streamingetailsActivity.playMedia(media);
            } else if (streamingetailsActivity.userSession.current().getStatus().intValue() == 1 && media.getPremium() == 0) {
                streamingetailsActivity.playMedia(media);
            } else {
                DialogUtils.showError(streamingetailsActivity);
            }
        }
    }
