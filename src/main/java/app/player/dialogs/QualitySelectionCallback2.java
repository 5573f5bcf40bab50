/*
 * Receives a list of resolved links for a CastItemHolder's episode and either lets the user pick
 * one by label or plays the first directly.
 */
package app.player.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.model.Episode;

import com.prinedor.android.R;

import java.util.ArrayList;

import timber.log.Timber;

public class QualitySelectionCallback2 implements c.l.a.c_2.a {
    public final MediaListAdapter.ItemViewHolder.CastItemHolder holder;
    public final Episode streamInfo;

    public QualitySelectionCallback2(MediaListAdapter.ItemViewHolder.CastItemHolder holder, Episode streamInfo) {
        this.holder = holder;
        this.streamInfo = streamInfo;
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> links, boolean anyLinks) {
        // When the flag is true and the list is non-null, each entry's a value becomes the dialog
        // label at the same index, and both the list and the labels go to
        // QualityItemSelectListener with the holder's history.
        if (anyLinks) {
            if (links != null) {
                final CharSequence[] titles = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    titles[i] = links.get(i).a;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemViewHolder.adapter.context,R.style.MyAlertDialogTheme);
                String title = holder.itemViewHolder.adapter.context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                QualityItemSelectListener listener = new QualityItemSelectListener(this,links,titles,streamInfo,holder.history);
                builder.setItems(titles, listener);
                builder.show();
            } else {
                Toast.makeText(holder.itemViewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

                // With the flag false, the first entry's b value is played directly at source
                // position 0 and no dialog is shown.
                MediaListAdapter.ItemViewHolder.playResolvedStream(holder.itemViewHolder, streamInfo, holder.history, 0, links.get(0).b);
                Timber.i("URL IS :%s",links.get(0).b);

        }
    }

    @Override
    public void onError() {
        // A failure only shows a short toast; no playback or fallback is started.
        Toast.makeText(holder.itemViewHolder.adapter.context,"Error",Toast.LENGTH_SHORT).show();
    }
}
