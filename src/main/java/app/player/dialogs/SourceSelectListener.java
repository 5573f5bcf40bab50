/*
 * Plays the first source of an episode's first stream group when its view is clicked, at position
 * 0 with the given history, then hides the dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.History;

import app.data.model.Episode;

public final class SourceSelectListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.CastItemHolder holder;
    public final Episode source;
    public final History history;
    public final Dialog dialog;

    public SourceSelectListener(MediaListAdapter.ItemViewHolder.CastItemHolder holder, Episode source, History history, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Assumes at least one stream group that holds at least one source item; otherwise get
        // throws and the dialog is not hidden.
        MediaListAdapter.ItemViewHolder.playEpisode(holder.itemViewHolder, source, history, 0, source.getStreamGroups().get(0).getSourceItems().get(0).getLink());
        dialog.hide();

    }
}
