/*
 * Click handler that opens the link chosen in a list dialog in MX Player. The entry at index in
 * links supplies the URI, the titles array goes in as the title extra, and the adapter's poster
 * and settings feed a bundle sent as headers. On ActivityNotFoundException it tries the MX Player
 * store page and stays silent if that also fails. The dialog is hidden only when the player
 * launched.
 */
package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AppHelpers;

public final class MxPlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(holder);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // links is a raw list, so the element is cast to c.l.a.d.a; an index outside the list
        // throws before any activity starts.
        AppHelpers.setIntentData(((c.l.a.d.a) links.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
        // The whole titles array is stored, not the entry at index.
        intent.putExtra("title", titles).putExtra("secure_uri", true);
        Bundle bundle = AppHelpers.putExtraBundle(intent,"poster", holder.viewHolder.adapter.poster);
        AppHelpers.putConfigStringVersion(holder.viewHolder.adapter.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        Intent marketIntent;
        try {
            holder.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is missing: open its store page
            marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                holder.viewHolder.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }

    }

    public MxPlayerClickListener(EpisodeAdapter.EpisodeViewHolder.LinksCallback holder, ArrayList links, int index, CharSequence[] titles, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.titles = titles;
        this.dialog = dialog;
    }

    public final EpisodeAdapter.EpisodeViewHolder.LinksCallback holder;
    public final ArrayList links;
    public final int index;
    public final CharSequence[] titles;
    public final Dialog dialog;
}
