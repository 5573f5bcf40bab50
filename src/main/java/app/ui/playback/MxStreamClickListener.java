package app.ui.playback;

import android.app.Dialog;

import com.prinedor.android.data.local.entity.Media;

/** The player chooser's MX Player entry. */
public final class MxStreamClickListener extends MediaAppClickListener {

    public MxStreamClickListener(MediaAdapter.ViewHolder owner, String url, Media media, Dialog dialog) {
        super(owner, url, media, dialog, "com.mxtech.videoplayer.ad");
    }

    /** The chooser of an extracted YouTube stream. */
    public MxStreamClickListener(WebCastLoader loader, String url, Media media, Dialog dialog) {
        this(loader.owner, url, media, dialog);
    }
}
