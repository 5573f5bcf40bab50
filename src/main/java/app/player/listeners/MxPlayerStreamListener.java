package app.player.listeners;

import android.app.Dialog;

import com.prinedor.android.data.model.episode.LatestEpisodes;

/** The MX Player choice of an extracted YouTube stream (StreamResolveCallback's chooser). */
public final class MxPlayerStreamListener extends ExternalStreamClickListener {

    public MxPlayerStreamListener(StreamResolveCallback owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        super(owner.owner.outer.context, owner.owner.outer.settingsManager, "com.mxtech.videoplayer.ad", url, title, episode, dialog);
    }
}
