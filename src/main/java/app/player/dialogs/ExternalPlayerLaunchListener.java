/*
 * Sends a media item's first video to an external video player, with request headers built from
 * the media and the settings. The helpers fill the intent and return the header Bundle, the
 * User-Agent setting is applied to it, and the bundle is attached under two keys. A missing player
 * leads to the store page for its package instead, and the dialog is hidden only after a launch
 * succeeds.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import app.util.AppHelpers;

public final class ExternalPlayerLaunchListener implements View.OnClickListener {
    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;
    public final Media media;
    public final Dialog dialog;

    public ExternalPlayerLaunchListener(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Always takes the first video, so the media must have at least one, or get throws.
        Bundle headers = AppHelpers.putExtrasBundle(intent, "title", AppHelpers.prepareMediaShare(media.getVideos().get(0), intent, "video/*", "com.mxtech.videoplayer.ad", media), media, "poster");
        AppHelpers.putConfigStringVersion(holder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");


        // Both keys carry the same bundle, because players read headers from different extras.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            holder.itemViewHolder.adapter.context.startActivity(intent);
            dialog.hide();

        } catch (ActivityNotFoundException e) {
            // player not installed: open its store page
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                holder.itemViewHolder.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
