/*
 * Extends YouTubeExtractor so that the library's extraction result drives playback. The observer
 * supplies the activity, history and media, and the EpisodeList comes from the constructor. Three
 * checks gate the direct stream: a non-null file map, a file for the activity's youtubeFormat, and
 * a non-null URL. Failing any of them reaches the same YoutubePlayer fallback.
 */
package app.ui.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;
import com.prinedor.android.ui.player.activities.YoutubePlayer;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import app.data.model.EpisodeList;

/**
 * In onExtractionComplete, passes the URL for youtubeFormat to startStream with the observer's data. Otherwise it
 * opens YoutubePlayer with the first video of the first episode.
 */
public class YoutubeLoader extends YouTubeExtractor {

    @SuppressLint({"StaticFieldLeak"})
    @Override
    public void onExtractionComplete(SparseArray<YtFile> youtubeFiles, VideoMeta youTubeMeta) {
        if (youtubeFiles != null) {
            // youtubeFormat is read when extraction completes, so the activity's value at that
            // moment is the one used.
            YtFile dLink = youtubeFiles.get(this.holder.activity.youtubeFormat);
            if (dLink != null) {
                String dUrl = dLink.getUrl();
                if (dUrl != null) {
                    SerieDetailsActivity.StreamObserver observer = this.holder;
                    SerieDetailsActivity.startStream(observer.activity, dUrl, observer.history, source, observer.media);
                    // Returning here keeps the fallback below from also opening YoutubePlayer.
                    return;
                }
            }

            Intent intent = new Intent(this.holder.activity, YoutubePlayer.class);
            // Needs at least one episode with one video; an empty list throws instead of opening
            // the player.
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(0).getLink());
            this.holder.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(this.holder.activity, YoutubePlayer.class);
            // The same fallback applies when no file map arrived.
            intent.putExtra("link", source.getEpisodes().get(0).getVideos().get(0).getLink());
            this.holder.activity.startActivity(intent);
        }
    }

    public YoutubeLoader(SerieDetailsActivity.StreamObserver holder, Context context, EpisodeList source) {
        super(context);
        this.holder = holder;
        this.source = source;
    }

    public final SerieDetailsActivity.StreamObserver holder;
    public final EpisodeList source;
}
