package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.Episode;
import app.util.AppHelpers;

public final class ExternalPlayerLaunchByIndexListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder;
    public final Episode source;
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerLaunchByIndexListener(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder, Episode source, int index, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The index must fall within the first stream group's source items, and at least one group
        // must exist, or get throws before any intent is sent.
        Bundle headers = AppHelpers.putKeyBundle(AppHelpers.getItemFromList(AppHelpers.prepareCollectionIntent(source.getStreamGroups().get(0).getSourceItems().get(index), intent, "video/*", "com.mxtech.videoplayer.ad", source).get(0), intent, "title", source, 0), intent, "poster");
        AppHelpers.putConfigStringVersion(holder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");


        // The same bundle goes under both the platform's HTTP headers extra and a plain "headers"
        // key, so a player that reads either key receives it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            holder.itemViewHolder.adapter.context.startActivity(intent);
            // Runs only after startActivity returns; a missing player throws first, so the dialog
            // stays visible on that path.
            dialog.hide();

        } catch (ActivityNotFoundException e) {
            // player not installed: open its store page
            Intent toMarketIntent = new Intent(Intent.ACTION_VIEW);
            toMarketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                holder.itemViewHolder.adapter.context.startActivity(toMarketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
