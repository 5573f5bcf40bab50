package app.ui.details;

import android.app.Dialog;
import android.view.View;

import app.data.model.stream.StreamGroup;

/**
 * In-app player option of the YouTube player chooser (YoutubeExtractionTask): plays the extracted
 * url in the app's player (LinkCallback.launchYoutube), then hides the chooser.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final YoutubeExtractionTask owner;
    public final StreamGroup media;
    public final int qualityIndex;
    public final int index;
    public final String url;
    public final Dialog dialog;

    public EasyplexClickListener(YoutubeExtractionTask owner, StreamGroup media, int qualityIndex, int index,
                                 String url, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.qualityIndex = qualityIndex;
        this.index = index;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsAdapter.LinkCallback.launchYoutube(owner.owner, media, qualityIndex, index, url);
        dialog.hide();
    }
}
