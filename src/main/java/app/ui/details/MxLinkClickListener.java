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
 * MX Player option of the YouTube player chooser (YoutubeExtractionTask): opens the extracted url
 * in MX Player with the episode's title and poster and the configured User-Agent. Without MX
 * Player, its store page opens and the chooser stays. (The code names it MxPlayerClickListener
 * there, a name that the episode list's MX option, with other arguments, already has.)
 */
public final class MxLinkClickListener implements View.OnClickListener {
    public final YoutubeExtractionTask owner;
    public final String url;
    public final StreamGroup media;
    public final Dialog dialog;

    public MxLinkClickListener(YoutubeExtractionTask owner, String url, StreamGroup media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String poster = AppHelpers.prepareAdIntent(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title");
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
            store.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                owner.owner.adapter.context.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
