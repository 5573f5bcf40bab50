package app.player.listeners;

import android.app.Dialog;

import com.prinedor.android.data.model.episode.LatestEpisodes;

/** The VLC choice of an extracted YouTube stream (StreamResolveCallback's chooser). */
public final class VlcStreamListener extends ExternalStreamClickListener {

    public VlcStreamListener(StreamResolveCallback owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        super(owner.owner.outer.context, owner.owner.outer.settingsManager, "org.videolan.vlc", url, title, episode, dialog);
    }
}
