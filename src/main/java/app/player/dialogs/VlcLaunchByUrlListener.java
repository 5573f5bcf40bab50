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

/**
 * Opens an extracted `link` of an episode in VLC, with the first stream group's title and poster
 * and the configured User-Agent; a missing VLC opens its store page and leaves the dialog shown.
 * Settings and context come through holder.itemHolder.
 */
public class VlcLaunchByUrlListener implements View.OnClickListener {
    public final LinkHolder holder;
    public final String link;
    public final Episode source;
    public final Dialog dialog;

    public VlcLaunchByUrlListener(LinkHolder holder, String link, Episode source, Dialog dialog) {
        this.holder = holder;
        this.link = link;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        StreamGroup group = (StreamGroup) AppHelpers.applyUrl(link, intent, "video/*", "org.videolan.vlc", source, 0);
        StreamGroup titledGroup = (StreamGroup) AppHelpers.putTitle(group, intent, "title", source, 0);
        Bundle headers = AppHelpers.putPosterAndCreateBundle(titledGroup, intent, "poster");
        AppHelpers.putUserAgent(holder.itemHolder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            holder.itemHolder.itemViewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent market = new Intent(Intent.ACTION_VIEW);
            market.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                holder.itemHolder.itemViewHolder.adapter.context.startActivity(market);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
