package app.ui.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Objects;

import app.data.model.episode.Episode;
import app.util.AppHelpers;

public final class VlcLinkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Objects.requireNonNull(holder);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // An index outside the episode's video list throws here, before any intent is sent.
        Bundle bundle = AppHelpers.putExtrasBundle(intent, "title",
                AppHelpers.prepareMediaShare(this.source.getVideos().get(index), intent, "video/*", "org.videolan.vlc", source),
                source, "poster");


        AppHelpers.putConfigStringVersion(holder.adapter.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        Intent marketIntent;
        try {
            // Launches through the adapter's context rather than an activity.
            holder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is missing: open its store page
            marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                holder.adapter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }

    }

    public VlcLinkClickListener(EpisodeAdapter.EpisodeViewHolder holder, Episode source, int index, Dialog dialog) {
        this.holder = holder;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode source;
    public final int index;
    public final Dialog dialog;
}
