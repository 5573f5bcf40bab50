package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;

import java.util.Objects;

public final class VlcLaunchClickListener implements View.OnClickListener {
    public final MediaStreamLoader owner;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(owner);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Java evaluates prepareMediaIntent before putExtraBundle, so both act on the same intent
        // in that order.
        Bundle bundle = AppHelpers.putExtraBundle(intent, "poster", AppHelpers.prepareMediaIntent(url, intent, "video/*", "org.videolan.vlc", media, "title"));
        AppHelpers.putConfigStringVersion(owner.holder.itemHolder.adapter.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.holder.itemHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.holder.itemHolder.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public VlcLaunchClickListener(MediaStreamLoader loader, String link, Media media, Dialog dialog) {
        this.owner = loader;
        this.url = link;
        this.media = media;
        this.dialog = dialog;
    }

    /** The VLC choice for the stream extracted from a movie's YouTube video (StreamLinkFetcher). */
    public VlcLaunchClickListener(StreamLinkFetcher streamLinkFetcher, String link, Media media, Dialog dialog) {
        // The fetcher's holder is wrapped in a fresh MediaStreamLoader, so both constructors end
        // with the same owner type and onClick reads settings and context the same way.
        this(new MediaStreamLoader(streamLinkFetcher.holder), link, media, dialog);
    }
}
