/*
 * Acts on the user's pick from an episode's stream list. The picked index i selects an item in the
 * first group of sources, and that item's flags choose the route: kind 1 opens the link in
 * EmbedActivity, mode 1 resolves it through EpisodeStreamResolveCallback after choosing a format
 * number from the default-quality setting, action 1 calls launchExternal, and anything else plays
 * the episode's own link, on a connected cast session if one exists. Before any routing, the outer
 * object's selectedId is set from the episode's genres.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.model.Episode;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.player.activities.EmbedActivity;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeLinkObserver owner;
    public final LatestEpisodes episode;
    public final Episode sources;

    public StreamChoiceListener(EpisodeLinkObserver owner, LatestEpisodes episode, Episode sources) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeLinkObserver episodeLinkObserver = owner;
        LatestEpisodes latestEpisodes = episode;
        Episode streams = sources;
        // Each pass overwrites selectedId, so the last genre's id wins; with no genres the field
        // keeps its earlier value.
        for (Genre genre : latestEpisodes.getGenres()) {
            episodeLinkObserver.owner.outer.selectedId = genre.getId();
        }
        // The checks run in order, so an item with kind 1 goes to EmbedActivity even when its mode
        // or action is also 1.
        if (streams.getGroups().get(0).getItems().get(i).getKind() == 1) {
            Intent intent = new Intent(episodeLinkObserver.owner.outer.context, EmbedActivity.class);
            intent.putExtra("link", streams.getGroups().get(0).getItems().get(i).getUrl());
            episodeLinkObserver.owner.outer.context.startActivity(intent);
        } else if (streams.getGroups().get(0).getItems().get(i).getMode() == 1) {
            String defaultQuality = episodeLinkObserver.owner.outer.config.settings().getDefaultQuality();
            // Only "360p" and "720p" set formatItag; any other setting leaves the previous value
            // in place.
            if (defaultQuality.equals("360p")) {
                episodeLinkObserver.owner.outer.formatItag = 18;
            } else if (defaultQuality.equals("720p")) {
                episodeLinkObserver.owner.outer.formatItag = 22;
            }
            EpisodeStreamResolveCallback youTubeExtractor = new EpisodeStreamResolveCallback(episodeLinkObserver, episodeLinkObserver.owner.outer.context, latestEpisodes, streams, i);
            youTubeExtractor.extract(streams.getGroups().get(0).getItems().get(i).getUrl());
        } else if (streams.getGroups().get(0).getItems().get(i).getAction() == 1) {
            AdPresenter.AdPresenterHost.launchExternal(episodeLinkObserver.owner, latestEpisodes);
        } else {
            CastSession clientInstance = CastContext.getSharedInstance(episodeLinkObserver.owner.outer.context).getSessionManager().getCurrentCastSession();
            // A missing or disconnected session sends the link to playDirect and returns, so
            // playWithCast runs only for a connected session.
            if (clientInstance == null || !clientInstance.isConnected()) {
                AdPresenter.AdPresenterHost.playDirect(episodeLinkObserver.owner, latestEpisodes, latestEpisodes.getLink());
                return;
            }
            AdPresenter.AdPresenterHost.playWithCast(episodeLinkObserver.owner, latestEpisodes, latestEpisodes.getLink());
        }
    }
}
