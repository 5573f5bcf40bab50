package app.player.dialogs;

import android.content.Context;

import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;

/**
 * Extracts the stream of a movie's YouTube video picked in the player options (StreamLinkFetcher
 * plays it); position is the video picked.
 */
public class QualityFetcher extends StreamLinkFetcher {
    public final int position;
    public final History history;

    public QualityFetcher(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder, Context context, Media media, int position, History history) {
        super(holder, context, media);
        this.position = position;
        this.history = history;
    }
}
