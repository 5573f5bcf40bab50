package app.moviedetails.listeners;

import android.view.View;
import android.widget.Toast;

import com.prinedor.android.data.local.entity.Download;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.download.DownloadEngine;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The movie's download button. Where the configuration keeps downloads to premium users and the
 * user is not one, it shows the no-download dialog; otherwise it saves the movie in the downloads
 * table (downloadDao) and fetches its file off the main thread (DownloadEngine); the downloads
 * list and the episodes button then know it.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public DownloadClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        DownloadEngine engine = new DownloadEngine(activity, activity.repository);
        if (!engine.isAllowed()) {
            DownloadEngine.showNotAllowed(activity, false);
            return;
        }
        Download download = new Download(media.getId(), media.getTitle(), media.getPosterPath(), media.getLink());
        // Not tied to the screen: the file goes on being fetched when the screen is left.
        engine.save(download).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
        Toast.makeText(activity, "Download added: " + media.getTitle(), Toast.LENGTH_SHORT).show();
    }
}
