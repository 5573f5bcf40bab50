/*
 * Builds a VLC ACTION_VIEW intent by chaining AppHelpers calls, each taking the previous call's
 * result: the source link sets the intent's target, then the title and poster are added, and the
 * returned Bundle collects the User-Agent before it is attached as HTTP headers. A failed launch
 * falls back to the store page.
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

/**
 * Opens source item `index` of the first stream group in VLC, with the group's title and poster
 * and the configured User-Agent; a missing VLC opens its store page and leaves the dialog shown.
 */
public final class VlcLaunchByIndexListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder;
    public final Episode source;
    public final int index;
    public final Dialog dialog;

    public VlcLaunchByIndexListener(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder, Episode source, int index, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Throws before any launch when the first stream group is missing or index is outside its
        // source items.
        StreamGroup group = (StreamGroup) AppHelpers.applySourceLink(source.getStreamGroups().get(0).getSourceItems().get(index), intent, "video/*", "org.videolan.vlc", source).get(0);
        StreamGroup titledGroup = (StreamGroup) AppHelpers.putTitle(group, intent, "title", source, 0);
        Bundle headers = AppHelpers.putPosterAndCreateBundle(titledGroup, intent, "poster");
        AppHelpers.putUserAgent(holder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");
        // The same Bundle goes under both keys, so a player reading either one gets the
        // User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            holder.itemViewHolder.adapter.context.startActivity(intent);
            // Reached only when startActivity did not throw, so on ActivityNotFoundException the
            // dialog stays shown.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent market = new Intent(Intent.ACTION_VIEW);
            market.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                holder.itemViewHolder.adapter.context.startActivity(market);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
