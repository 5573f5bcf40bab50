package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;

import app.data.model.Episode;

/**
 * The in-app choice of StreamExtractTask's chooser. It is given the history entry, not the
 * extracted link, so it plays the episode's first source.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final StreamExtractTask owner;
    public final Episode media;
    public final History history;
    public final Dialog dialog;

    public EasyPlexClickListener(StreamExtractTask owner, Episode media, History history, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MediaListAdapter.ItemViewHolder.startEpisodeStream(owner.owner.itemHolder, media, history, 0, media.getVideos().get(0).getSources().get(0).getLink());
        dialog.hide();
    }
}
