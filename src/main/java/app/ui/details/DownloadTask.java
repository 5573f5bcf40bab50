package app.ui.details;

/**
 * Action that saves the holder's download through the download DAO when run.
 */
public final class DownloadTask implements k.e.n.e.a {
    @Override
    public final void run() {
        this.holder.this$0.repository.downloadDao.saveDownload( this.holder.this$0.download);
    }

    public DownloadTask(EpisodeAdapter.DownloadHandler holder) {
        this.holder = holder;
    }

    public final EpisodeAdapter.DownloadHandler holder;
}
