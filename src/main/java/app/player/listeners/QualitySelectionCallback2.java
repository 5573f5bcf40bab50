/*
 * Callback for a quality lookup on a series episode. On error it shows a toast; on success it
 * either asks the user to pick a quality or plays the first entry at once. A pick goes to
 * SeriesQualityChoiceListener along with the episode, the list and the labels.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public class QualitySelectionCallback2 implements c.l.a.c_2.a {
    public final SeriesPresenter.SeriesPresenterHost owner;
    public final LatestEpisodes episode;

    public QualitySelectionCallback2(SeriesPresenter.SeriesPresenterHost owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> qualities, boolean showChoices) {
        if (showChoices) {
            if (qualities != null) {
                // The labels array matches the list one to one, so a dialog index maps straight
                // back to an entry; each entry's a field becomes an item's text.
                CharSequence[] qualityList = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); ++i) {
                    qualityList[i] = qualities.get(i).a;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.outer.context, R.style.MyAlertDialogTheme);
                String dialogTitle = this.owner.outer.context.getString(R.string.select_qualities);
                builder.setTitle(dialogTitle);
                builder.setCancelable(true);
                SeriesQualityChoiceListener listener = new SeriesQualityChoiceListener(
                        this, this.episode, qualities, qualityList
                );
                builder.setItems(qualityList, listener);
                builder.show();
            } else {
                // A null list with choices requested shows a "NULL" toast and plays nothing.
                Toast.makeText(this.owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without choices, the first entry's b field is passed with position 0, so this path
            // needs a non-null, non-empty list.
            this.owner.startPlayer(this.episode, qualities.get(0).b, 0);
        }
    }
}
