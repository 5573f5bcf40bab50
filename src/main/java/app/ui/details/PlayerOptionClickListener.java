/*
 * Launches the YouTube playback path for a chosen link through LinkCallback.launchYoutube, using
 * the callback held by its owner, and then hides the dialog.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

import app.data.model.stream.StreamGroup;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final DetailsAdapter.LinkCallback.LinkCallbackOwner owner;

    public final StreamGroup media;

    public final int index;

    public final String downloadUrl;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DetailsAdapter.LinkCallback callback = this.owner.callback;
        // this.index takes the slot where YoutubeExtractionTask passes its quality index, and the
        // literal 0 takes the slot where that task passes its link index; compare both call sites
        // before changing either.
        DetailsAdapter.LinkCallback.launchYoutube(callback, this.media, this.index, 0, downloadUrl);
        dialog.hide();
    }

    public PlayerOptionClickListener(DetailsAdapter.LinkCallback.LinkCallbackOwner owner, StreamGroup media,
                                     int index, String downloadUrl, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.downloadUrl = downloadUrl;
        this.dialog = dialog;
    }
}
