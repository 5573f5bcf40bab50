/*
 * Builds the same web video cast intent as the series presenter's listener, but for a playback
 * controller. The episode's stream, the title and the poster go in, and the Referer and User-Agent
 * headers come from the controller's outer config. No dialog is involved, and a failed launch
 * falls back to the app's store page and then stops without further action.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class WebCastPreviewListener implements View.OnClickListener {
    public final PlaybackPresenter.PlaybackController owner;
    public final LatestEpisodes episode;
    public final String title;

    public WebCastPreviewListener(PlaybackPresenter.PlaybackController controller, LatestEpisodes episode, String title) {
        owner = controller;
        this.episode = episode;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setEpisodeStreamTarget(episode, intent, "video/*", "com.instantbits.cast.webvideo");
        Bundle bundle = AppHelpers.putTitleAndPoster(intent, "title", title, episode, "poster");
        // Both headers are written into the one Bundle, which is then put under both the
        // HTTP_HEADERS extra and a plain headers key.
        AppHelpers.putSettingsHeader(owner.outer.config, bundle, "Referer");
        AppHelpers.putUserAgentHeader(owner.outer.config, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // Only ActivityNotFoundException is caught, so any other launch error propagates to
            // the caller.
            owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
