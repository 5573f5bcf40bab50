package app.player.dialogs;

/**
 * The owner of the quality list of an episode's source (QualityPickerClickListener): the pick's
 * row and history entry, also as holder.
 */
public class QualityStreamLoader extends QualityPlayerChooser {
    public final MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder;

    public QualityStreamLoader(MediaListAdapter.ItemViewHolder.EpisodeItemHolder holder) {
        super(holder);
        this.holder = holder;
    }
}
