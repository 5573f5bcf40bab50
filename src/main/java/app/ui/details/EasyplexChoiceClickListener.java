package app.ui.details;

import android.app.Dialog;
import android.view.View;

import app.data.model.Episode;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import extractor.model.ServerItem;

import java.util.ArrayList;

/**
 * In-app player option of the player chooser that follows a link pick
 * (PlayerChooserClickListener): streams the picked server's url (startStream), then hides the
 * chooser.
 */
public final class EasyplexChoiceClickListener implements View.OnClickListener {
    public final ChoiceHolder owner;
    /** The servers of the list (ServerItem). */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Episode mediaSource;
    public final Media media;
    public final Dialog dialog;

    public EasyplexChoiceClickListener(ChoiceHolder owner, ArrayList links, int index, History history,
                                       Episode mediaSource, Media media, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.history = history;
        this.mediaSource = mediaSource;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.startStream(owner.adapter.activity, ((ServerItem) links.get(index)).url, history,
                mediaSource, media);
        dialog.hide();
    }
}
