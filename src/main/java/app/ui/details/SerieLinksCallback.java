package app.ui.details;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.model.EpisodeList;

import com.prinedor.android.R;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

/**
 * The link resolver's listener for the episode that the serie screen's resume plays (observer,
 * with its serie and history entry; source, the episodes). Several qualities go to a "select
 * qualities" list (QualityChoiceListener); a single one streams at once (startStream).
 */
public final class SerieLinksCallback implements c.l.a.c_2.a {
    public final SerieDetailsActivity.StreamObserver observer;
    public final EpisodeList source;

    public SerieLinksCallback(SerieDetailsActivity.StreamObserver observer, EpisodeList source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void a(ArrayList<c.l.a.d.a> streams, boolean multipleQualities) {
        if (multipleQualities) {
            // One row per stream, in list order, so a row's position is its index in streams.
            CharSequence[] labels = new CharSequence[streams.size()];
            for (int i = 0; i < streams.size(); i++) {
                labels[i] = streams.get(i).a;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(observer.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(observer.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new QualityChoiceListener(this, streams, observer.history, source, observer.media));
            builder.show();
        } else {
            SerieDetailsActivity.startStream(observer.activity, streams.get(0).b, observer.history, source, observer.media);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(observer.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
