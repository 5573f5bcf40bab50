package app.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;

/**
 * VLC option of StreamPlayerCallback's player chooser: hands the extracted url to VLC with the
 * media's title and poster and the configured User-Agent, as PlayInVlcClickListener does with the
 * media's own link. Without VLC it opens VLC's store page and leaves the dialog up.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final StreamPlayerCallback callback;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public VlcClickListener(StreamPlayerCallback streamPlayerCallback, String url, Media media, Dialog dialog) {
        this.callback = streamPlayerCallback;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", media.getTitle());
        Bundle headers = AppHelpers.putExtraBundle(intent, "poster", media.getPoster());
        AppHelpers.putConfigStringVersion(callback.activity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            callback.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
            try {
                callback.activity.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
