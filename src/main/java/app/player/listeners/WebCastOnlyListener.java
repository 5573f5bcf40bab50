/*
 * Sends an episode's stream to the com.instantbits.cast.webvideo package through a VIEW intent.
 * The intent carries the episode's title, its poster and two headers from the series presenter
 * host's config: Referer through putSettingsHeader and User-Agent through putUserAgentHeader. No
 * dialog is held, so nothing is hidden on success. If the app is absent its store page is tried,
 * and a missing store is ignored.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.model.episode.LatestEpisodes;

public final class WebCastOnlyListener implements View.OnClickListener {
    public final SeriesPresenter.SeriesPresenterHost owner;
    public final LatestEpisodes episode;
    public final String title;

    public WebCastOnlyListener(SeriesPresenter.SeriesPresenterHost owner, LatestEpisodes episode, String title) {
        this.owner = owner;
        this.episode = episode;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The stream target is taken from the episode object itself, so this listener needs no
        // separate URL.
        AppHelpers.setEpisodeStreamTarget(episode, intent, "video/*", "com.instantbits.cast.webvideo");
        Bundle bundle = AppHelpers.putTitleAndPoster(intent, "title", title, episode, "poster");
        AppHelpers.putSettingsHeader(owner.outer.config, bundle, "Referer");
        AppHelpers.putUserAgentHeader(owner.outer.config, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // The single header bundle is now under both the HTTP_HEADERS extra and the plain headers
        // key.
        intent.putExtra("secure_uri", true);
        try {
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
