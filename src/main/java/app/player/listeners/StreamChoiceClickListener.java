/*
 * Sends a picked video to one of four playback paths based on its flags, after copying the
 * episode's genre id to the presenter. The flags are checked in the order embed, hosted, direct,
 * and the first that equals 1 decides. A video with none of them set plays its link through
 * playLink.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.player.activities.EmbedActivity;

import java.util.List;

import app.data.model.Episode;
import app.data.model.stream.MediaSourceItem;
import app.data.model.stream.StreamGroup;

/**
 * Plays video `which` of the episode source's first stream group. At least one group is required,
 * and `which` must be within its videos.
 */
public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    public final StreamPresenter presenter;
    public final LatestEpisodes episode;
    public final Episode source;

    @Override
    public final void onClick(DialogInterface d, int which) {
        // Each genre overwrites genreId, so the last one stays: genres with ids 3 and then 7 leave
        // 7, and an empty list leaves it unchanged.
        for (Genre category : episode.getGenres()) {
            this.presenter.host.presenter.genreId = category.getId();
        }
        List videos =((StreamGroup)source.getStreams().get(0)).getVideos();
        if (((MediaSourceItem) videos.get(which)).getEmbed() == 1) {
            Intent intent = new Intent(this.presenter.host.presenter.context, EmbedActivity.class);
            intent.putExtra("link", ((MediaSourceItem) videos.get(which)).getLink());
            this.presenter.host.presenter.context.startActivity(intent);
        } else {

            // Example: embed 0, hosted 1 and direct 1 goes to playHostedLink, because direct is
            // only checked when neither embed nor hosted is 1.
            if (((MediaSourceItem) videos.get(which)).getHosted() == 1) {
                this.presenter.host.playHostedLink(episode, ((MediaSourceItem) videos.get(which)).getLink());
            } else {
                if (((MediaSourceItem) videos.get(which)).getDirect() == 1) {
                    // playEpisode receives only the episode, not this video's link.
                    this.presenter.host.playEpisode(episode);
                } else {
                    this.presenter.host.playLink(episode,((MediaSourceItem) videos.get(which)).getLink());
                }
            }

        }
    }

    public StreamChoiceClickListener(StreamPresenter presenter, LatestEpisodes episode, Episode source) {
        this.presenter = presenter;
        this.episode = episode;
        this.source = source;
    }
}
