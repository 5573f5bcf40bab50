package app.player.dialogs;

/**
 * The owner of an external player click for an extracted link of an episode: the pick's row and
 * history entry (itemHolder).
 */
public class LinkHolder {
    public final MediaListAdapter.ItemViewHolder.CastItemHolder itemHolder;

    public LinkHolder(MediaListAdapter.ItemViewHolder.CastItemHolder itemHolder) {
        this.itemHolder = itemHolder;
    }
}
