package app.ui.details;

/**
 * What the save of an episode's download holds (DownloadRunnable): the episode adapter, whose
 * download it saves through the repository.
 */
public final class EpisodeDownloadCallback {
    public final EpisodeAdapter adapter;

    public EpisodeDownloadCallback(EpisodeAdapter adapter) {
        this.adapter = adapter;
    }
}
