/*
 * RxJava Action that, when run, saves the adapter's current download through the download DAO
 * reached via the held callback.
 */
package app.ui.details;

import io.reactivex.rxjava3.functions.Action;

public final class DownloadRunnable implements Action {
    @Override
    public final void run() {
        this.holder.adapter.repository.downloadDao.saveDownload( this.holder.adapter.download);
    }

    public DownloadRunnable(EpisodeDownloadCallback holder) {
        this.holder = holder;
    }

    public final EpisodeDownloadCallback holder;
}
