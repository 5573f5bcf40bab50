package app.player.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.local.entity.Media;

import java.util.ArrayList;

import app.base.core.ui.config.AppConfig;
import app.util.AppHelpers;

/**
 * The Web Video Caster choice of the continue-watching rows' player choosers: the link with its
 * title and poster and the configured User-Agent; a missing Web Video Caster opens its store page.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Context context;
    public final AppConfig settingsManager;
    public final String url;
    public final String title;
    public final String poster;

    /** The stream extracted from a movie's YouTube video. */
    public WebCastClickListener(StreamLinkFetcher owner, String url, Media media) {
        this(new MediaStreamLoader(owner.holder), url, media);
    }

    /** A stream of a movie's video. */
    public WebCastClickListener(MediaStreamLoader owner, String url, Media media) {
        this.context = owner.holder.itemViewHolder.adapter.context;
        this.settingsManager = owner.holder.itemViewHolder.adapter.settingsManager;
        this.url = url;
        this.title = media.getTitle();
        this.poster = media.getPosterPath();
    }

    /** The quality at index of an episode source's quality list (field b is the link). */
    public WebCastClickListener(QualityStreamLoader owner, ArrayList qualities, int index, CharSequence[] qualityNames) {
        this.context = owner.holder.itemViewHolder.adapter.context;
        this.settingsManager = owner.holder.itemViewHolder.adapter.settingsManager;
        this.url = ((c.l.a.d.a) qualities.get(index)).b;
        this.title = String.valueOf(qualityNames[index]);
        this.poster = owner.holder.history.getPosterPath();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setIntentData(url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        AppHelpers.putConfigStringVersion(settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent store = new Intent(Intent.ACTION_VIEW);
            store.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                context.startActivity(store);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
