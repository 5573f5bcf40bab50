package app.player.listeners;

import android.app.Dialog;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.prinedor.android.R;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Episode;
import app.data.model.stream.MediaSourceItem;

/**
 * The servers of a latest episode, when the server dialog setting is on: the list of the first
 * stream group's videos (StreamChoiceClickListener), and for a video host's link the qualities
 * that the link resolver finds, one row each (QualityPickClickListener). host is the row holder
 * that plays; episodeCallback plays a picked quality.
 */
public class StreamPresenter implements c.l.a.c_2.a {
    public final AdPresenter.AdPresenterHost host;
    public final AdPresenter.AdPresenterHost episodeCallback;
    private LatestEpisodes episode;

    public StreamPresenter(AdPresenter.AdPresenterHost host) {
        this.host = host;
        this.episodeCallback = host;
    }

    /** The server list of the episode's first stream group. */
    public void chooseServer(LatestEpisodes episode, Episode source) {
        List<MediaSourceItem> videos = source.getStreams().get(0).getVideos();
        String[] names = new String[videos.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = "Server " + (i + 1);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(host.presenter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.source_quality);
        builder.setCancelable(true);
        builder.setItems(names, new StreamChoiceClickListener(this, episode, source));
        builder.show();
    }

    /** Asks the link resolver for the qualities of a video host's link. */
    public void resolve(LatestEpisodes episode, String link) {
        this.episode = episode;
        c.l.a.c_2 resolver = new c.l.a.c_2(host.presenter.context);
        resolver.b_3 = this;
        resolver.b(link);
    }

    /** The resolved qualities, one row each. */
    @Override
    public void a(ArrayList<c.l.a.d.a> qualities, boolean multipleQualities) {
        Dialog dialog = new Dialog(host.presenter.context);
        dialog.setTitle(host.presenter.context.getString(R.string.select_qualities));
        LinearLayout rows = new LinearLayout(host.presenter.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < qualities.size(); i++) {
            TextView row = new TextView(host.presenter.context);
            row.setText(qualities.get(i).a);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(48, 32, 48, 32);
            row.setOnClickListener(new QualityPickClickListener(this, episode, qualities, i, dialog));
            rows.addView(row);
        }
        dialog.setContentView(rows);
        dialog.show();
    }

    @Override
    public void onError() {
        Toast.makeText(host.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
