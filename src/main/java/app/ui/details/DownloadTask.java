/*
 * RxJava Action that, when run, saves the adapter's download through its repository's download
 * DAO, reached via the held DownloadHandler.
 */
package app.ui.details;

import io.reactivex.rxjava3.functions.Action;

public final class DownloadTask implements Action {
    @Override
    public final void run() {
        this.holder.adapter.repository.downloadDao.saveDownload( this.holder.adapter.download);
    }

    public DownloadTask(EpisodeAdapter.DownloadHandler holder) {
        this.holder = holder;
    }

    public final EpisodeAdapter.DownloadHandler holder;
}
