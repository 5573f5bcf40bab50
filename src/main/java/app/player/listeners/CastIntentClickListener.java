/*
 * Sends one episode link to an external video app through a VIEW intent aimed at a fixed package,
 * and opens that package's store page when no app handles it. The click uses the link, title and
 * episode captured at construction. It takes the settings manager and context from the presenter
 * behind the host.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.util.AppHelpers;

public final class CastIntentClickListener implements View.OnClickListener {
    public final AdPresenter.AdPresenterHost owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        AdPresenter.AdPresenterHost host = this.owner;
        String link = this.url;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setIntentExtra(link, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        // The bundle returned here, built from the episode with the "poster" key, is the one the
        // next two calls add Referer and User-Agent entries to before it is attached.
        Bundle headers = AppHelpers.putEpisodeBundle(episode, intent, "poster");
        AppHelpers.putConfigStringVersion(host.presenter.settingsManager, headers, "Referer");
        AppHelpers.putConfigString(host.presenter.settingsManager, headers, "User-Agent");
        // The same bundle goes under the platform HTTP headers extra and under a plain "headers"
        // key, so a receiver reading either key gets the same entries.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        try {
            host.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                host.presenter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
            return;
        }

    }

    public CastIntentClickListener(AdPresenter.AdPresenterHost owner, String url, String title, LatestEpisodes episode) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
    }
}
