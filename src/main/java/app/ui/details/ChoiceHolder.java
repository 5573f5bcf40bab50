package app.ui.details;

/**
 * What a link pick's player chooser (PlayerChooserClickListener and its options) holds: the
 * episode adapter, through which it reaches the serie screen (adapter.activity).
 */
public final class ChoiceHolder {
    public final EpisodeAdapter adapter;

    public ChoiceHolder(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }
}
