/*
 * Starts a series stream from the details activity with the given code input, history entry,
 * episode and media, then hides the dialog that offered it. hide() leaves the dialog object
 * reusable rather than dismissing it.
 */
package app.ui.details;

import android.app.Dialog;
import android.view.View;

import app.data.model.Episode;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

public final class WatchDialogClickListener implements View.OnClickListener {
    public final ParentHolder host;

    public final String codeInput;

    public final History history;

    public final Episode mediaSource;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity.startStream(host.adapter.activity, codeInput, history, mediaSource, media);
        dialog.hide();
    }

    public WatchDialogClickListener(ParentHolder host, String codeInput, History history,
                                    Episode mediaSource, Media media,
                                    Dialog dialog) {
        this.host = host;
        this.codeInput = codeInput;
        this.history = history;
        this.mediaSource = mediaSource;
        this.media = media;
        this.dialog = dialog;
    }
}
