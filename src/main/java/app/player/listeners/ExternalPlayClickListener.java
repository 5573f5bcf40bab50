/*
 * Opens one chosen quality of an episode in an external video app through a VIEW intent aimed at a
 * fixed package, with a store page fallback when that app is missing. It is built with the list of
 * qualities, the picked index and the dialog titles. It reaches settings and context through the
 * owner callback's own owner presenter, and attaches the same header bundle under two keys as
 * CastIntentClickListener does.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

import app.util.AppHelpers;

public final class ExternalPlayClickListener implements View.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final ArrayList qualities;
    /**
     * index must be a valid position in qualities, or the get in onClick throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final CharSequence[] titles;
    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback2 callback = this.owner;
        ArrayList qualities = this.qualities;
        int index = this.index;
        CharSequence[] titles = this.titles;
        LatestEpisodes episode = this.episode;
        Objects.requireNonNull(callback);
        Intent intent = new Intent("android.intent.action.VIEW");
        AppHelpers.setIntentData(((c.l.a.d.a) qualities.get(index)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", titles);
        // The bundle returned for the episode with the "poster" key receives the Referer and
        // User-Agent entries from the settings manager. It is then attached under the platform
        // HTTP headers extra and under "headers".
        Bundle bundle = AppHelpers.putEpisodeBundle(episode, intent, "poster");
        AppHelpers.putConfigStringVersion(callback.owner.presenter.settingsManager, bundle, "Referer");
        AppHelpers.putConfigString(callback.owner.presenter.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        try {
            callback.owner.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                callback.owner.presenter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
            return;
        }

    }

    public ExternalPlayClickListener(QualitySelectionCallback2 owner, ArrayList qualities, int index, CharSequence[] titles, LatestEpisodes episode) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.titles = titles;
        this.episode = episode;
    }
}
