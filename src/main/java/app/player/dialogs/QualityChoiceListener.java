package app.player.dialogs;

import android.content.DialogInterface;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Plays the quality picked in the quality list of a movie's video in the in-app player; which
 * indexes the resolved links (field b is the link).
 */
public class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final Media media;
    public final int position;
    public final History history;
    public final ArrayList items;

    public QualityChoiceListener(QualitySelectionCallback callback, Media media, int position, History history, ArrayList items) {
        this(callback.holder, media, position, history, items);
    }

    protected QualityChoiceListener(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Media media, int position, History history, ArrayList items) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.history = history;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaListAdapter.ItemViewHolder.startStream(holder.itemViewHolder, media, position, history, ((c.l.a.d.a) items.get(which)).b);
        dialog.dismiss();
    }
}
