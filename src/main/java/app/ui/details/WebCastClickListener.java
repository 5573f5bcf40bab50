package app.ui.details;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.History;

import java.util.ArrayList;

/**
 * Web Video Caster option of the player chooser that follows a quality pick
 * (QualityChoiceListener): opens the stream at index in Web Video Caster with the history entry's
 * title and poster and the configured User-Agent. Without the app, its store page opens.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final SerieLinksCallback holder;
    /** The resolver's streams (c.l.a.d.a: b is the url). */
    public final ArrayList links;
    public final int index;
    public final History history;

    public WebCastClickListener(SerieLinksCallback holder, ArrayList links, int index, History history) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle headers = AppHelpers.putExtraBundle(intent, "poster", AppHelpers.prepareHistoryIntent(
                ((c.l.a.d.a) links.get(index)).b, intent, "video/*", "com.instantbits.cast.webvideo", history, "title"));
        AppHelpers.putConfigStringVersion(holder.observer.activity.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            holder.observer.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                holder.observer.activity.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
