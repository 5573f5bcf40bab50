package app.ui.playback;

import android.app.Dialog;

import com.prinedor.android.data.local.entity.Media;

/** The player chooser's VLC entry. */
public final class VlcStreamClickListener extends MediaAppClickListener {

    public VlcStreamClickListener(MediaAdapter.ViewHolder owner, String url, Media media, Dialog dialog) {
        super(owner, url, media, dialog, "org.videolan.vlc");
    }

    /** The chooser of an extracted YouTube stream. */
    public VlcStreamClickListener(WebCastLoader loader, String url, Media media, Dialog dialog) {
        this(loader.owner, url, media, dialog);
    }
}
