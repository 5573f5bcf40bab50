package app.ui.playback;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

/**
 * The player chooser's in-app entry: plays the stream in the app's own player and hides the chooser.
 */
public final class InAppStreamClickListener implements View.OnClickListener {
    public final MediaAdapter.ViewHolder owner;
    public final Media media;
    public final String url;
    public final Dialog dialog;

    public InAppStreamClickListener(MediaAdapter.ViewHolder owner, Media media, String url, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.dialog = dialog;
    }

    /** The chooser of an extracted YouTube stream. */
    public InAppStreamClickListener(WebCastLoader loader, Media media, String url, Dialog dialog) {
        this(loader.owner, media, url, dialog);
    }

    @Override
    public void onClick(View view) {
        MediaAdapter.ViewHolder.startPlayer(owner, media, url, owner.this$0.playbackOption);
        dialog.hide();
    }
}
