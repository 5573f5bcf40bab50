/*
 * Plays one stream link in the app's own player when its chooser button is tapped. The stored
 * media, source position, link and history go to ContentManager.ItemViewHolder.playMediaStream,
 * and then the dialog is hidden.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

public final class PlayStreamClickListener implements View.OnClickListener {

    public final MediaStreamLoader owner;
    public final Media media;
    public final int position;
    public final String url;
    public final History history;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        History history = this.history;
        Dialog dialog = this.dialog;
        ContentManager.ItemViewHolder.playMediaStream(owner.holder.itemHolder, media, position, url, history);
        // hide, unlike dismiss, keeps the dialog's window, so the same dialog can be shown again.
        dialog.hide();
    }

    public PlayStreamClickListener(MediaStreamLoader loader, Media media, int position, String link, History history, Dialog dialog) {
        this.owner = loader;
        this.media = media;
        this.position = position;
        this.url = link;
        this.history = history;
        this.dialog = dialog;
    }
}
