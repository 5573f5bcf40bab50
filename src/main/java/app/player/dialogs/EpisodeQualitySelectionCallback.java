/*
 * Handles what the link resolver returns for one episode source. With several qualities it lists
 * them in a cancelable dialog, whose pick goes to QualityPickerClickListener. Otherwise it plays
 * the first entry in the in-app player, and on an error it shows a short toast.
 */
package app.player.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

import app.data.model.Episode;

/**
 * Receives the links resolved for the episode source at position. Several qualities open the
 * quality list (QualityPickerClickListener); otherwise the first link plays directly.
 */
public final class EpisodeQualitySelectionCallback extends QualityStreamLoader implements c.l.a.c_2.a {
    public final Episode streamInfo;
    public final History history;
    public final int position;

    public EpisodeQualitySelectionCallback(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder, Episode streamInfo, History history, int position) {
        super(holder);
        this.streamInfo = streamInfo;
        this.history = history;
        this.position = position;
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> links, boolean multipleQualities) {
        if (multipleQualities) {
            // The names array keeps the order of links, so the dialog's index i matches
            // links.get(i). QualityPickerClickListener gets both lists.
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).a;
            }
            new AlertDialog.Builder(holder.itemViewHolder.adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(holder.itemViewHolder.adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new QualityPickerClickListener(this, links, names, streamInfo, history, position))
                    .show();
        } else {
            // With a single quality, the first entry's b goes to playResolvedStream as the link,
            // with the same source position.
            MediaListAdapter.ItemViewHolder.playResolvedStream(holder.itemViewHolder, streamInfo, history, position, links.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.itemViewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
