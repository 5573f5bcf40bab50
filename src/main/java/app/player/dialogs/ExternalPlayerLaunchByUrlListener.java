/*
 * Launches an external video player on a link supplied directly, rather than one looked up in an
 * episode. The helper chain fills the intent and returns a header Bundle, the settings fill in a
 * User-Agent entry, and the bundle is attached under two extra keys. When the player is absent,
 * the store page for its package is tried, and when that fails too nothing opens.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.model.Episode;
import app.util.AppHelpers;

public final class ExternalPlayerLaunchByUrlListener implements View.OnClickListener {
    public final LinkHolder holder;
    public final String link;
    public final Episode source;
    public final Dialog dialog;

    public ExternalPlayerLaunchByUrlListener(LinkHolder holder, String link, Episode source, Dialog dialog) {
        this.holder = holder;
        this.link = link;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The trailing 0 is passed to both helpers as given; the link itself comes from the field,
        // so no stream group is indexed here.
        Bundle headers = AppHelpers.putKeyBundle(AppHelpers.getItemFromList(AppHelpers.prepareListItemIntent(link, intent, "video/*", "com.mxtech.videoplayer.ad", source, 0), intent, "title", source, 0), intent, "poster");
        AppHelpers.putConfigStringVersion(holder.itemHolder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");


        // Putting the bundle under the platform HTTP headers extra and a plain "headers" key lets
        // a player that reads either key find it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            holder.itemHolder.itemViewHolder.adapter.context.startActivity(intent);
            // Hidden only when the launch succeeded, because a failed startActivity jumps to the
            // catch first.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // player not installed: open its store page
            Intent toMarketIntent = new Intent(Intent.ACTION_VIEW);
            toMarketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                holder.itemHolder.itemViewHolder.adapter.context.startActivity(toMarketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
