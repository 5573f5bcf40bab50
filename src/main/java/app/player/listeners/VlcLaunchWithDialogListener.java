/*
 * Builds the same player launch as VlcLaunchListener, but from an EpisodePresenter, with config
 * and context reached through its controller's outer object. The intent names the org.videolan.vlc
 * package and carries the title, poster and User-Agent header, and a successful start hides the
 * dialog. A missing player leads to its store page, and a missing store is ignored.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class VlcLaunchWithDialogListener implements View.OnClickListener {
    public final EpisodePresenter owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public VlcLaunchWithDialogListener(EpisodePresenter owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setStreamTarget(url, intent, "video/*", "org.videolan.vlc", "title", title);
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        // The User-Agent value is read from the controller's config at click time, not when the
        // listener is built.
        AppHelpers.putSettingsHeader(owner.controller.outer.config, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.controller.outer.context.startActivity(intent);
            // Runs only if startActivity did not throw, so the dialog remains open when the player
            // is absent.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.controller.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
