package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

/**
 * Plays a chosen stream in the app's own player using the captured quality index and URL.
 */
public final class PlayStreamClickListener implements View.OnClickListener {

    public final MediaStreamLoader owner;
    public final Media media;
    public final int quality;
    public final String url;
    public final History history;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        MediaStreamLoader mediaStreamLoader = this.owner;
        Media media = this.media;
        int i2 = this.quality;
        String str = this.url;
        History history = this.history;
        Dialog dialog = this.dialog;
        ContentManager.ItemViewHolder.playMediaStream(mediaStreamLoader.holder.itemHolder, media, i2, str, history);
        // hide() leaves the dialog undismissed, so it is not torn down here.
        dialog.hide();
    }

    public PlayStreamClickListener(MediaStreamLoader mediaStreamLoader, Media media, int i2, String str, History history, Dialog dialog) {
        this.owner = mediaStreamLoader;
        this.media = media;
        this.quality = i2;
        this.url = str;
        this.history = history;
        this.dialog = dialog;
    }
}
