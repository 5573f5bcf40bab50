package app.player.dialogs;

/**
 * The owner of the player chooser of a quality picked for an episode's source: the pick's row and
 * history entry (itemHolder).
 */
public class QualityPlayerChooser {
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder itemHolder;

    public QualityPlayerChooser(MediaListAdapter.ItemViewHolder.EpisodeItemHolder itemHolder) {
        this.itemHolder = itemHolder;
    }
}
