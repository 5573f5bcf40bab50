/*
 * Starts in-app playback of one source of an episode when its view is clicked, then hides the
 * dialog it came from.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;

import app.data.model.Episode;

public final class PlaybackSourceClickListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder;
    public final Episode source;
    public final History history;
    public final int position;
    public final Dialog dialog;

    public PlaybackSourceClickListener(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder, Episode source, History history, int position, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.history = history;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The position both picks the link from the first stream group's source items and is
        // passed on as the played position; an out-of-range position throws before the dialog is
        // hidden.
        MediaListAdapter.ItemViewHolder.startEpisodeStream(holder.itemViewHolder, source, history, position, source.getStreamGroups().get(0).getSourceItems().get(position).getLink());
        dialog.hide();
    }
}
