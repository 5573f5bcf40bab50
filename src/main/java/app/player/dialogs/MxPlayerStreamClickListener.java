package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import app.util.AppHelpers;

/**
 * The MX Player choice for a stream of a movie's video (a quality picked, or the stream extracted
 * from a YouTube video): the stream with the movie's title and poster and the configured
 * User-Agent; a missing MX Player opens its store page and leaves the dialog shown.
 */
public final class MxPlayerStreamClickListener implements View.OnClickListener {
    public final MediaStreamLoader owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerStreamClickListener(MediaStreamLoader owner, String url, Media media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    /** The choice for the stream extracted from a movie's YouTube video. */
    public MxPlayerStreamClickListener(StreamLinkFetcher fetcher, String url, Media media, Dialog dialog) {
        this(new MediaStreamLoader(fetcher.holder), url, media, dialog);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle headers = AppHelpers.putExtraBundle(intent, "poster", AppHelpers.prepareMediaIntent(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        AppHelpers.putConfigStringVersion(owner.holder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            owner.holder.itemViewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent market = new Intent(Intent.ACTION_VIEW);
            market.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                owner.holder.itemViewHolder.adapter.context.startActivity(market);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
