package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {
    public final EpisodeStreamResolveCallback owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        if (itemHost != null) {
            // A media row's pick: the picked stream goes the way of a single resolved stream.
            ArrayList picked = new ArrayList();
            picked.add(files.get(index));
            // WebCastQualityClickListener reads only entry 0, which is why the pick is copied into
            // a fresh list instead of passing files along with index.
            new WebCastQualityClickListener(itemHost, picked, media).onClick(view);
            return;
        }
        EpisodeStreamResolveCallback owner = this.owner;
        String url = this.url;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setIntentExtra(url, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        // The episode bundle gets a Referer value through putConfigStringVersion and a User-Agent
        // value through putConfigString.
        Bundle episodeBundle = AppHelpers.putEpisodeBundle(episode, intent, "poster");
        AppHelpers.putConfigStringVersion(owner.owner.outer.settingsManager, episodeBundle, "Referer");
        AppHelpers.putConfigString(owner.owner.outer.settingsManager, episodeBundle, "User-Agent");

        // Both header keys receive the same bundle object.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", episodeBundle);
        intent.putExtra("headers", episodeBundle);
        intent.putExtra("secure_uri", true);

        try {
            // No dialog is touched here, unlike the chooser rows that hold one.
            owner.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                owner.owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public WebCastClickListener(EpisodeStreamResolveCallback owner, String url, String title, LatestEpisodes episode) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
    }

    /** The media row's chooser (PlayerChoiceClickListener): files[index] of media, a resolved stream. */
    public MediaItemHost itemHost;
    public ArrayList files;
    public int index;
    public Media media;

    public WebCastClickListener(MediaItemHost itemHost, ArrayList files, int index, Media media) {
        // In this mode the final episode fields are set to null; onClick returns through the
        // itemHost branch, so the null owner is not read as long as itemHost is non-null.
        this.owner = null;
        this.url = null;
        this.title = null;
        this.episode = null;
        this.itemHost = itemHost;
        this.files = files;
        this.index = index;
        this.media = media;
    }
}
