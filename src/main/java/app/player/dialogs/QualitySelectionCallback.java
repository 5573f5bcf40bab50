/*
 * Receives resolved stream items for one chosen video of a media item and turns them into
 * playback. When asked to offer choices, it lists the items in a cancelable quality dialog whose
 * picks go to a QualityChoiceListener, along with the media, position and history. Otherwise it
 * plays the first item at once, and on error it shows a short toast.
 */
package app.player.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

public class QualitySelectionCallback implements c.l.a.c_2.a {

    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final Media media;
    public final int position;
    public final History history;

    public QualitySelectionCallback(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Media media, int position, History history) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.history = history;
    }

    /**
     * Receives the items and a flag: true shows a quality picker, false plays the first item.
     */
    @Override
    public void a(ArrayList<c.l.a.d.a> items, boolean shouldDoPlayerChoices) {

        if (shouldDoPlayerChoices) {
            // Null items with the flag set produce only a toast, and nothing plays.
            if (items != null) {
                /* create dialog for quality items */


                final CharSequence[] ccOptions = new CharSequence[items.size()];

                for (int i = 0; i < items.size(); i++) {
                    // Each item's a field becomes the label at the same index, so a pick's index
                    // maps back to the same entry in items.
                    ccOptions[i] = items.get(i).a;
                }


                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemViewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.itemViewHolder.adapter.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(ccOptions, new QualityChoiceListener(this, media, position, history, items));
                AlertDialog alertDialog = builder.create();

                alertDialog.show();
            } else {
                Toast.makeText(holder.itemViewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        } else {
            //play from link
            MediaListAdapter.ItemViewHolder.startStream(holder.itemViewHolder, media, position, history, items.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.itemViewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }


}
