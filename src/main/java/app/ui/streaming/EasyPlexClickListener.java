package app.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.streaming.StreamingetailsActivity;

/**
 * In-app player option of StreamPlayerCallback's player chooser: plays the url in the app's own
 * player (StreamingetailsActivity.startStreaming), then hides the dialog.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final StreamPlayerCallback callback;
    public final Media media;
    public final String url;
    public final Dialog dialog;

    public EasyPlexClickListener(StreamPlayerCallback streamPlayerCallback, Media media, String url, Dialog dialog) {
        this.callback = streamPlayerCallback;
        this.media = media;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity.startStreaming(callback.activity, media, url);
        dialog.hide();
    }
}
