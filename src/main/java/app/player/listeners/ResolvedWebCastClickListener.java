package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import app.util.AppHelpers;

/**
 * Sends the extracted stream of the episode to Web Video Caster with its title, poster and
 * Referer and User-Agent headers. If the app is missing, its store page opens. The chooser stays.
 */
public final class ResolvedWebCastClickListener implements View.OnClickListener {
    public final StreamResolveCallback2 owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;

    public ResolvedWebCastClickListener(StreamResolveCallback2 owner, String url, String title, LatestEpisodes episode) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setStreamTarget(url, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        AppHelpers.putSettingsHeader(owner.owner.outer.config, bundle, "Referer");
        AppHelpers.putUserAgentHeader(owner.owner.outer.config, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                owner.owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
