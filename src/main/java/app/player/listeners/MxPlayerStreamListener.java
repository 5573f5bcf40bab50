package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import app.util.AppHelpers;

/**
 * Opens the extracted stream of the episode in MX Player, with its title, poster and User-Agent header. If MX Player is not installed, its store page opens and the chooser stays.
 */
public final class MxPlayerStreamListener implements View.OnClickListener {
    public final StreamResolveCallback owner;
    public final String url;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public MxPlayerStreamListener(StreamResolveCallback owner, String url, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        AppHelpers.setStreamTarget(url, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        AppHelpers.putUserAgent(owner.owner.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.owner.outer.context.startActivity(marketIntent);
        }
    }
}
