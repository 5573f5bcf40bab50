package app.player.dialogs;

import android.content.DialogInterface;

import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

import app.data.model.Episode;

/**
 * Plays the quality picked in the quality list of an episode's first source in the in-app player;
 * which indexes both links and titles.
 */
public final class QualityItemSelectListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final ArrayList<c.l.a.d.a> links;
    public final CharSequence[] titles;
    public final Episode streamInfo;
    public final History history;

    public QualityItemSelectListener(QualitySelectionCallback2 owner, ArrayList<c.l.a.d.a> links, CharSequence[] titles, Episode streamInfo, History history) {
        this.owner = owner;
        this.links = links;
        this.titles = titles;
        this.streamInfo = streamInfo;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaListAdapter.ItemViewHolder.playResolvedStream(owner.holder.itemViewHolder, streamInfo, history, 0, links.get(which).b);
        dialog.dismiss();
    }
}
