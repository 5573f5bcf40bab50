package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final PlaybackPresenter.PlaybackController owner;

    public final LatestEpisodes episode;

    public final String title;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        PlaybackPresenter.PlaybackController owner = this.owner;
        LatestEpisodes episode = this.episode;
        String title = this.title;
        Dialog dialog = this.dialog;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setEpisodeIntentData(episode, intent, "video/*", "org.videolan.vlc");
        Bundle episodesBundle = AppHelpers.putEpisodesBundle(intent, "title", title, episode, "poster");
        AppHelpers.putConfigStringVersion(owner.outer.settingsManager, episodesBundle, "User-Agent");

        // The same bundle goes under both the platform HTTP headers key and "headers", so a player
        // reading either key finds it.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", episodesBundle);
        intent.putExtra("headers", episodesBundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.outer.context.startActivity(intent);
            // The dialog is hidden only when the player starts; if the store fallback runs, the
            // dialog stays shown.
            dialog.hide();
        } catch (ActivityNotFoundException ex) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public VlcPlayerClickListener(PlaybackPresenter.PlaybackController owner, LatestEpisodes episode, String title, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.title = title;
        this.dialog = dialog;
    }
}
