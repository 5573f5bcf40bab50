/*
 * Opens an episode's stream URL in the org.videolan.vlc package through a VIEW intent carrying the
 * title, the episode poster and a User-Agent header from the ad presenter host's config. The
 * dialog is hidden once the player starts. When no activity handles the intent, the player's store
 * page is tried, and if that also fails the click does nothing.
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

public final class VlcLaunchListener implements View.OnClickListener {
    public final AdPresenter.AdPresenterHost owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public VlcLaunchListener(AdPresenter.AdPresenterHost owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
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
        // putEpisodePoster returns the Bundle that then collects the header; that same Bundle is
        // sent under two extra keys.
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        AppHelpers.putSettingsHeader(owner.outer.config, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.outer.context.startActivity(intent);
            // Inside the try after startActivity, so the dialog stays visible when the player
            // cannot be launched.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
