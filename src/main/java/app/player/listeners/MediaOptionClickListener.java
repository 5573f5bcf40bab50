/*
 * A click handler that plays a media item at a given position through the host, using the link of
 * the item's first video, then hides the dialog it came from.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.Objects;

import app.data.model.media.MediaTrack;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final MediaPresenter.MediaPresenterHost holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MediaPresenter.MediaPresenterHost host = this.holder;
        Media media = this.media;
        int position = this.position;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        // getVideos must hold at least one entry that is a MediaTrack; only the first entry's link
        // is used, whatever the other entries hold.
        host.playMedia(media, position, ((MediaTrack) media.getVideos().get(0)).getLink());
        // hide keeps the Dialog object alive instead of dismissing it, so it can be shown again.
        dialog.hide();
    }

    public MediaOptionClickListener(MediaPresenter.MediaPresenterHost holder, Media media, int position, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
}
