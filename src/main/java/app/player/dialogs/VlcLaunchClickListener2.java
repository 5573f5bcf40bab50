/*
 * Opens an already extracted YouTube stream URL in an external player whose package is fixed in
 * the intent, from the chooser that CastAwareStreamLoader builds. The AppHelpers calls form a
 * chain: the first applies the URL, type and package and returns a StreamGroup, the next uses it
 * for the title, and the last adds the poster and creates the header bundle.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.Episode;
import app.model.stream.StreamGroup;
import app.util.AppHelpers;

public final class VlcLaunchClickListener2 implements View.OnClickListener {
    public final String url;
    public final Dialog dialog;
    public final Episode streamInfo;
    public final CastAwareStreamLoader loader;

    public VlcLaunchClickListener2(CastAwareStreamLoader loader, String url, Episode streamInfo, Dialog dialog) {
        this.loader = loader;
        this.url = url;
        this.streamInfo = streamInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        String url = this.url;
        Episode streamInfo = this.streamInfo;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        StreamGroup sourceGroup = (StreamGroup) AppHelpers.applyUrl(url, intent, "video/*", "org.videolan.vlc", streamInfo, 0);
        StreamGroup titledGroup = (StreamGroup) AppHelpers.putTitle(sourceGroup, intent, "title", streamInfo, 0);
        Bundle headers = AppHelpers.putPosterAndCreateBundle(titledGroup, intent, "poster");
        // The user agent from settings goes into that same bundle, which is attached under both
        // the media HTTP headers key and "headers".
        AppHelpers.putUserAgent(loader.holder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            loader.holder.itemViewHolder.adapter.context.startActivity(intent);
            // Hiding happens only on a successful start; if no app can handle the intent, the
            // store page for the same package is tried and the chooser stays visible.
            dialog.hide();
        } catch (ActivityNotFoundException anfe) {
            Intent market = new Intent("android.intent.action.VIEW");
            market.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                loader.holder.itemViewHolder.adapter.context.startActivity(market);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
