/*
 * Sends the chosen quality's stream to one fixed external package through a VIEW intent started
 * from the outer presenter's context. AppHelpers.setIntentExtra sets the URL, MIME type, package
 * and title. putEpisodeBundle adds the poster and returns the bundle that later receives both
 * headers. That bundle is attached under the platform HTTP headers key and a plain headers key,
 * alongside a secure_uri flag.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.AppHelpers;

/**
 * Sends the quality at index to Web Video Caster, with Referer and User-Agent headers, or opens its
 * store page when it is not installed.
 */
public final class QualityWebCastClickListener implements View.OnClickListener {
    public final AdQualitySelectionCallback owner;
    public final ArrayList qualities;
    public final int index;
    public final String title;
    public final LatestEpisodes episode;

    /**
     * No dialog is passed in, so this listener never closes the chooser, whether the launch
     * succeeds or falls back.
     */
    public QualityWebCastClickListener(AdQualitySelectionCallback owner, ArrayList qualities, int index, String title, LatestEpisodes episode) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.title = title;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL comes from field b of the element at index, cast to c.l.a.d.a. A wrong index or
        // element type throws here, before any intent is started.
        AppHelpers.setIntentExtra(((c.l.a.d.a) qualities.get(index)).b, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        Bundle headers = AppHelpers.putEpisodeBundle(episode, intent, "poster");
        // Referer comes from putConfigStringVersion and User-Agent from putConfigString, both
        // reading the outer settings manager. Both headers are written before the bundle is
        // attached.
        AppHelpers.putConfigStringVersion(owner.owner.outer.settingsManager, headers, "Referer");
        AppHelpers.putConfigString(owner.owner.outer.settingsManager, headers, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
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
