/*
 * Opens TrailerPreviewActivity for a media item, passing the Media as the movie extra. If the
 * wifi_check preference is on and the device is on a cellular network, a Wi-Fi notice is shown
 * instead.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import app.util.DialogUtils;
import app.util.NetworkUtils;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.trailer.TrailerPreviewActivity;

public final class TrailerClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaPresenterHost owner;
    public final Media media;

    public TrailerClickListener(MediaAdapter.MediaPresenterHost owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // The preference defaults to false, so with no stored value the trailer opens on any
        // network.
        if (owner.outer.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnCellular(owner.outer.context)) {
            DialogUtils.showWifiRequired(owner.outer.context);
        } else {
            Intent intent = new Intent(owner.outer.context, TrailerPreviewActivity.class);
            intent.putExtra("movie", media);
            owner.outer.context.startActivity(intent);
        }
    }
}
