/*
 * Handles a server choice in a stream selection dialog and routes playback by the activity's
 * state. A connected cast session comes first. A player-mode setting of 1 comes next, and
 * otherwise the internal player runs with the activity's playbackOption.
 */
package app.moviedetails.listeners;

import android.content.DialogInterface;

import app.data.model.media.MediaTrack;
import extractor.model.ServerItem;

import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final Media media;
    /**
     * Position of the chosen item within media.getVideos(), fixed at construction.
     */
    public final int index;
    /**
     * Each element is cast to ServerItem, whose url is the stream played.
     */
    public final ArrayList options;
    public final MovieDetailsActivity.StreamCallback holder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MovieDetailsActivity.StreamCallback callback = this.holder;
        Media media = this.media;
        int position = this.index;
        ArrayList arrayList = this.options;
        // With castSession set and its isConnected() true, casting uses the link from media.getVideos() at
        // index, not the chosen server's url.
        if (callback.activity.castSession != null && callback.activity.castSession.isConnected()) {
            callback.activity.startCasting(media, position, ((MediaTrack) media.getVideos().get(position)).getLink());
        } else if (callback.activity.settingsManager.getSettings().getPlayerMode() == 1) {
            // With player mode 1, the user picks a player for the chosen server's URL.
            callback.activity.showPlayerChooser(media, position, ((ServerItem) arrayList.get(which)).url);
        } else {
            callback.activity.startInternalPlayer(media, position, callback.activity.playbackOption, ((ServerItem) arrayList.get(which)).url);
        }
    }

    public StreamSelectListener(MovieDetailsActivity.StreamCallback callback, Media media, int position, ArrayList arrayList) {
        this.holder = callback;
        this.media = media;
        this.index = position;
        this.options = arrayList;
    }
}
