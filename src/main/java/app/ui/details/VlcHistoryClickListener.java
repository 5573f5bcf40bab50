package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AppHelpers;

public final class VlcHistoryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(holder);
        Intent intent = new Intent(Intent.ACTION_VIEW);

       // prepareHistoryIntent fills the intent from the entry at index, cast to c.l.a.d.a, and
       // from the history under the title key; its return value is stored under poster, and the
       // bundle returned here carries the headers.
       Bundle bundle = AppHelpers.putExtraBundle(intent, "poster",
               AppHelpers.prepareHistoryIntent(((c.l.a.d.a) links.get(index)).b, intent, "video/*", "org.videolan.vlc", history, "title"));

        AppHelpers.putConfigStringVersion(holder.observer.activity.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        Intent marketIntent;
        try {
            holder.observer.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is missing: open its store page
            marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                holder.observer.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public VlcHistoryClickListener(SerieLinksCallback holder, ArrayList links, int index, History history, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    public final SerieLinksCallback holder;
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;
}
