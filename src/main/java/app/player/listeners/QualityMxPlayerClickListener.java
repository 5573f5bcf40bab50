/*
 * Builds a VIEW intent for the chosen stream, aimed at one fixed external package, and starts it
 * from the context of the owner's outer presenter. AppHelpers fills the intent in steps.
 * setStreamTarget sets the URL, MIME type, package and title. putEpisodePoster adds the poster and
 * returns a Bundle. putSettingsHeader writes User-Agent into that same bundle, which is then
 * attached under two extra keys.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.AppHelpers;

/**
 * Sends the quality at index, with the title, poster and User-Agent header, to MX Player, or opens
 * its store page when it is not installed.
 */
public final class QualityMxPlayerClickListener implements View.OnClickListener {
    public final AdQualitySelectionCallback owner;
    public final ArrayList qualities;
    public final int index;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public QualityMxPlayerClickListener(AdQualitySelectionCallback owner, ArrayList qualities, int index, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The URL is field b of the element at index, cast to c.l.a.d.a at click time.
        AppHelpers.setStreamTarget(((c.l.a.d.a) qualities.get(index)).b, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        // The header goes into the bundle before it is attached to the intent.
        AppHelpers.putSettingsHeader(owner.owner.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.outer.context.startActivity(intent);
            // Hidden only when startActivity succeeds. On the store fallback the chooser stays
            // open.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                owner.owner.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
