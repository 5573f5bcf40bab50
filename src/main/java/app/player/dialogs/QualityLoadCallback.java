/*
 * Receives the outcome of loading an episode's stream entries and turns it into playback. With
 * showOptions set, each entry's a field becomes an item in a cancellable quality dialog, and
 * PlayerAdController handles its taps with the entries, the labels, the episode and the holder's
 * history. A null list shows a short "NULL" toast instead. Without options, the first entry's b
 * field plays at once at position 0 through playServerStream, so the list must hold at least one
 * entry there; a load failure shows an "Error" toast.
 */
package app.player.dialogs;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.model.Episode;

import com.prinedor.android.R;

import java.util.ArrayList;

public class QualityLoadCallback implements c.l.a.c_2.a {

    public final ContentManager.ItemViewHolder.EpisodeItemHolder owner;
    public final Episode media;

    public QualityLoadCallback(ContentManager.ItemViewHolder.EpisodeItemHolder owner, Episode media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void a(final ArrayList<c.l.a.d.a> urlList, boolean showOptions) {
        if (showOptions) {
            if (urlList != null) {
                // The label array has the list's length and order, so a tapped index picks the
                // matching entry: tapping item 2 selects urlList.get(2).
                CharSequence[] qualityArray = new CharSequence[urlList.size()];

                for (int i = 0; i < urlList.size(); i++) {
                    qualityArray[i] = urlList.get(i).a;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        this.owner.itemHolder.adapter.context,
                        R.style.MyAlertDialogTheme);
                String title = this.owner.itemHolder.adapter.context.getString(
                        R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                PlayerAdController listener = new PlayerAdController(this, urlList, qualityArray, this.media, owner.history);
                builder.setItems(qualityArray, listener);
                builder.show();
            } else {
                Toast toast = Toast.makeText(
                        this.owner.itemHolder.adapter.context,
                        "NULL",
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            ContentManager.ItemViewHolder.playServerStream(owner.itemHolder, media, owner.history, 0, urlList.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast toast = Toast.makeText(
                this.owner.itemHolder.adapter.context,
                "Error",
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
