package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.stream.StreamGroup;
import app.util.AppHelpers;

/**
 * VLC option of the YouTube player chooser (YoutubeExtractionTask): opens the extracted url in VLC
 * with the episode's title and poster and the configured User-Agent. Without VLC, its store page
 * opens and the chooser stays.
 */
public final class VlcClickListener implements View.OnClickListener {
    public final YoutubeExtractionTask owner;
    public final String url;
    public final StreamGroup media;
    public final Dialog dialog;

    public VlcClickListener(YoutubeExtractionTask owner, String url, StreamGroup media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String poster = AppHelpers.prepareAdIntent(url, intent, "video/*", "org.videolan.vlc", media, "title");
        Bundle headers = AppHelpers.putExtraBundle(intent, "poster", poster);
        AppHelpers.putConfigStringVersion(owner.owner.adapter.userPrefs, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.owner.adapter.context.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
