package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import app.util.AppHelpers;

public final class MxPlayerLinkClickListener implements View.OnClickListener {
    public final EpisodePresenter presenter;
    public final String link;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Link and title come from the constructor, not from the episode, which only supplies the
        // poster.
        AppHelpers.prepareVideoIntent(link, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        Bundle bundle = AppHelpers.putEpisodePoster(episode, intent, "poster");
        // Settings are reached through presenter.host.presenter, the same path used for the
        // context below.
        AppHelpers.putUserAgent(presenter.host.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under two keys, so a receiver reading either name finds the
        // headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            presenter.host.presenter.context.startActivity(intent);
            // Skipped when startActivity throws, leaving the dialog open for another choice.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                presenter.host.presenter.context.startActivity(marketIntent);
            } catch (ActivityNotFoundException noStore) {
                // No store app either: nothing opens.
            }
        }
    }

    public MxPlayerLinkClickListener(EpisodePresenter presenter, String link, String title, LatestEpisodes episode, Dialog dialog) {
        this.presenter = presenter;
        this.link = link;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
