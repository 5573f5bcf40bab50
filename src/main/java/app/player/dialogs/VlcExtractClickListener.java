package app.player.dialogs;

import android.app.Dialog;

import app.data.model.Episode;

/** The VLC choice for the stream extracted from an episode's YouTube video (StreamExtractTask). */
public final class VlcExtractClickListener extends VlcLaunchByUrlListener {

    public VlcExtractClickListener(StreamExtractTask task, String url, Episode media, Dialog dialog) {
        super(new LinkHolder(task.owner), url, media, dialog);
    }
}
