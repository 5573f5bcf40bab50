/*
 * Works like QualitySelectionCallback, but without a position of its own. It takes the history
 * from the holder and plays at position 0, either right away with the first item or through a
 * quality dialog whose picks go to QualityChoiceListenerB. Null items with choices requested show
 * a toast, and errors show another.
 */
package app.player.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

public class QualitySelectionCallbackB implements c.l.a.c_2.a {

    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final Media media;

    public QualitySelectionCallbackB(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> items, boolean shouldDoPlayerChoices) {

        if (shouldDoPlayerChoices) {
            if (items != null) {
                /* create dialog for quality items */


                final CharSequence[] ccOptions = new CharSequence[items.size()];

                for (int i = 0; i < items.size(); i++) {
                    // Labels share their indices with items, so the chosen label index selects the
                    // matching entry in the choice listener.
                    ccOptions[i] = items.get(i).a;
                }


                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemViewHolder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.itemViewHolder.adapter.context.getString(R.string.select_qualities))
                        .setCancelable(true)
                        .setItems(ccOptions, new QualityChoiceListenerB(this, media, holder.history, items));
                AlertDialog alertDialog = builder.create();

                alertDialog.show();
            } else {
                Toast.makeText(holder.itemViewHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        } else {
            //play from link
            MediaListAdapter.ItemViewHolder.startStream(holder.itemViewHolder, media, 0, holder.history, items.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.itemViewHolder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }


}
