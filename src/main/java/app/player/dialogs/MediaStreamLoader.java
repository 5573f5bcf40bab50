package app.player.dialogs;

/**
 * The owner of a player chooser for a stream of a movie's video: the pick's row and history entry
 * (holder).
 */
public class MediaStreamLoader {
    public final MediaListAdapter.ItemViewHolder.PlayerItemHolder holder;

    public MediaStreamLoader(MediaListAdapter.ItemViewHolder.PlayerItemHolder holder) {
        this.holder = holder;
    }
}
