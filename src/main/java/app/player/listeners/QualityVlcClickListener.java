/*
 * Sends one chosen quality stream to the org.videolan.vlc package through a VIEW intent. It serves
 * two callers: media items, for which the intent is built here with the media's poster and the
 * config's User-Agent header, and latest episodes, which supply an AdQualitySelectionCallback and
 * are handed whole to VlcLaunchListener. Whether episodeOwner is set alone picks the path. If the
 * player cannot be started, its store page is tried, and the dialog is hidden only after a
 * successful start.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.AppHelpers;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualityVlcClickListener implements View.OnClickListener {
    public final MediaAdapter.MediaPresenterHost.MediaItemHost owner;
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public QualityVlcClickListener(MediaAdapter.MediaPresenterHost.MediaItemHost owner, ArrayList qualities, int index, Media media, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    /** The latest episode's quality listener (QualityChoiceListener), else null. */
    public AdQualitySelectionCallback episodeOwner;
    public String title;
    public LatestEpisodes episode;

    /** The VLC button of a latest episode's chooser (QualityChoiceListener). */
    public QualityVlcClickListener(AdQualitySelectionCallback owner, ArrayList qualities, int index, String title, LatestEpisodes episode, Dialog dialog) {
        // The owner and media fields stay null on this path; onClick works only because it takes
        // the episodeOwner branch and returns before reading them.
        this((MediaAdapter.MediaPresenterHost.MediaItemHost) null, qualities, index, (Media) null, dialog);
        this.episodeOwner = owner;
        this.title = title;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        if (episodeOwner != null) {
            // A latest episode's quality goes to VLC as the episode's own chooser sends it.
            new VlcLaunchListener(episodeOwner.owner, ((c.l.a.d.a) qualities.get(index)).b, title, episode, dialog).onClick(view);
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = AppHelpers.putPosterBundle(intent, "poster",
                AppHelpers.setMediaStreamTarget(((c.l.a.d.a) qualities.get(index)).b, intent, "video/*", "org.videolan.vlc", media, "title"));
        AppHelpers.putSettingsHeader(owner.outer.outer.config, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // One bundle is placed under two keys, the platform's HTTP_HEADERS extra and a plain
        // headers key.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.outer.outer.context.startActivity(intent);
            // Placed after startActivity inside the try, so the dialog stays open when the player
            // is absent.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is missing: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                owner.outer.outer.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }
}
