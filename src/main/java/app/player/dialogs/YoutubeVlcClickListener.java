package app.player.dialogs;

import android.app.Dialog;

import app.data.model.Episode;

/** The VLC choice for the stream extracted from an episode's YouTube source. */
public final class YoutubeVlcClickListener extends VlcLaunchByUrlListener {

    public YoutubeVlcClickListener(YoutubeStreamLoader loader, String url, Episode streamInfo, Dialog dialog) {
        super(new LinkHolder(loader.holder), url, streamInfo, dialog);
    }
}
