/*
 * Keeps the episode, its history entry, the source position and the extracted url. A tap on the
 * chooser's in-app button then plays that url in the in-app player and closes the chooser.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;

import app.data.model.Episode;

/** The in-app choice for the stream extracted from the episode source at position. */
public final class EpisodeInAppPlayerClickListener implements View.OnClickListener {
    public final CastAwareStreamLoader owner;
    public final History history;
    public final Episode streamInfo;
    public final int position;
    public final String url;
    public final Dialog dialog;

    public EpisodeInAppPlayerClickListener(CastAwareStreamLoader owner, History history, Episode streamInfo, int position, String url, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.streamInfo = streamInfo;
        this.position = position;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // playYoutubeEpisode goes through playEpisodeLink. That method takes the item's title and
        // poster from the history entry and the first stream group, not from the source at
        // position.
        MediaListAdapter.ItemViewHolder.playYoutubeEpisode(owner.holder.itemViewHolder, streamInfo, history, position, url);
        dialog.hide();
    }
}
