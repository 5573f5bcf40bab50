/*
 * Launches a quality picked in a chooser dialog in an external player whose package is fixed in
 * the intent. The stream address comes from the selected entry of the qualities list and the
 * poster from the adapter. A header bundle with the user agent is attached under two keys. If no
 * app handles the intent, the store page for that package is opened instead.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import java.util.ArrayList;

public final class MxPlayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        ArrayList qualities = this.qualities;
        int index = this.index;
        CharSequence[] titles = this.titles;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setDataTypeAndPackage(((c.l.a.d.a) qualities.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", titles);
        Bundle headers = AppHelpers.putExtraAndCreateBundle(holder.itemHolder.itemViewHolder.adapter.mediaPoster, intent, "poster");
        AppHelpers.putUserAgent(holder.itemHolder.itemViewHolder.adapter.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            holder.itemHolder.itemViewHolder.adapter.context.startActivity(intent);
            // The dialog is hidden only after startActivity returns; when no app matches, the
            // exception skips this line and the chooser stays up.
            dialog.hide();
        } catch (ActivityNotFoundException anfe) {
            Intent market = new Intent("android.intent.action.VIEW");
            market.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                holder.itemHolder.itemViewHolder.adapter.context.startActivity(market);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public final QualityPlayerChooser holder;
    public final ArrayList qualities;
    public final int index;
    public final CharSequence[] titles;
    public final Dialog dialog;

    public MxPlayerClickListener(QualityPlayerChooser holder, ArrayList qualities, int index, CharSequence[] titles, Dialog dialog) {
        this.holder = holder;
        this.qualities = qualities;
        this.index = index;
        this.titles = titles;
        this.dialog = dialog;
    }
}
