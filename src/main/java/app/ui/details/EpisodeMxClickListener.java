package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.seriedetails.EpisodeDetailsActivity;

import java.util.Objects;

import app.util.AppHelpers;

public final class EpisodeMxClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Fails fast with a NullPointerException when built without an activity, before any intent
        // work is done.
        Objects.requireNonNull(activity);


        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setEpisodeIntentData(this.episode, intent, "video/*", "com.mxtech.videoplayer.ad");


        // The returned bundle goes to putConfigStringVersion with the settings manager and the
        // "User-Agent" key, then is attached as headers.
        Bundle bundle = AppHelpers.putEpisodesBundle(intent, "title", title, this.episode, "poster");


        AppHelpers.putConfigStringVersion(activity.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under two keys, so a player reading either extra gets the headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        Intent marketIntent;
        try {
            activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is missing: open its store page
            marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }


    }

    public EpisodeMxClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, String title, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.title = title;
        this.dialog = dialog;
    }

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;
    public final String title;
    public final Dialog dialog;
}
