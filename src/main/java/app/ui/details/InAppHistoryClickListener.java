package app.ui.details;

import android.app.Dialog;
import android.view.View;

import app.data.model.EpisodeList;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

/**
 * In-app player option of the player chooser that follows a quality pick (QualityChoiceListener):
 * streams the picked stream (startStream), then hides the chooser.
 */
public final class InAppHistoryClickListener implements View.OnClickListener {
    public final SerieLinksCallback holder;
    /** The resolver's streams (c.l.a.d.a: b is the url). */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final EpisodeList source;
    public final Media media;
    public final Dialog dialog;

    public InAppHistoryClickListener(SerieLinksCallback holder, ArrayList links, int index, History history,
                                     EpisodeList source, Media media, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.history = history;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.startStream(holder.observer.activity, ((c.l.a.d.a) links.get(index)).b, history,
                source, media);
        dialog.hide();
    }
}
