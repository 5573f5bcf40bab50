/*
 * Receives the quality list for an episode and chooses how to play it. With several qualities it
 * builds an AlertDialog whose items are the entries' a fields and whose choice goes to a
 * QualityChoiceListener along with the episode, list and url. With a single quality it plays the
 * first entry's b value directly through the ad presenter host. A null list in the multi-quality
 * case and any reported error both end in a short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public class QualitySelectionCallback extends AdQualitySelectionCallback implements c.l.a.c_2.a {
    public final AdPresenter.AdPresenterHost owner;
    public final LatestEpisodes episode;
    public final String url;

    public QualitySelectionCallback(AdPresenter.AdPresenterHost owner, LatestEpisodes episode, String url) {
        super(owner);
        this.owner = owner;
        this.episode = episode;
        this.url = url;
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> list, boolean multipleQualities) {
        if (multipleQualities) {
            if (list != null) {
                // items mirrors the list index for index, so the position the dialog reports maps
                // straight back to the same entry.
                CharSequence[] items = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = list.get(i).a;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                QualityChoiceListener listener = new QualityChoiceListener(this, episode, list, this.url);
                builder.setItems(items, listener);
                builder.show();
            } else {
                Toast.makeText(owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Expects a non-null list with at least one entry, since only its first entry is read
            // here.
            AdPresenter.AdPresenterHost.playDirect(owner, episode, list.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
