package app.ui.details;

/**
 * What the in-app and MX Player options of an episode's link hold (WatchDialogClickListener,
 * ExternalPlayerClickListener): the episode adapter, through which they reach the serie screen
 * (adapter.activity).
 */
public final class ParentHolder {
    public final EpisodeAdapter adapter;

    public ParentHolder(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }
}
