package app.ui.details;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.data.model.stream.StreamGroup;

import com.prinedor.android.data.local.entity.Download;
import com.prinedor.android.ui.download.DownloadEngine;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * An episode row's download button (DetailsAdapter), as the movie's (DownloadClickListener): where
 * the configuration keeps downloads to premium users and the user is not one, the episode's
 * no-download dialog; otherwise the episode with its first link is saved in the downloads table
 * (DownloadTask on the serie screen, DownloadRunnable on the anime screen) and its file fetched
 * (DownloadEngine).
 */
public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final DetailsAdapter adapter;
    public final StreamGroup episode;

    public EpisodeDownloadClickListener(DetailsAdapter adapter, StreamGroup episode) {
        this.adapter = adapter;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) adapter.context;
        DownloadEngine engine = new DownloadEngine(activity, adapter.repository);
        if (!engine.isAllowed()) {
            DownloadEngine.showNotAllowed(activity, true);
            return;
        }
        EpisodeAdapter episodes = new EpisodeAdapter((DetailsScreen) adapter.context, adapter.userPrefs, adapter.repository);
        String link = episode.getLinks() != null && !episode.getLinks().isEmpty() ? episode.getLinks().get(0).getLink() : null;
        episodes.download = new Download(String.valueOf(episode.getId()), episode.getTitle(), episode.getPosterPath(), link);
        Action save = "anime".equals(adapter.mediaType) ? new DownloadRunnable(new EpisodeDownloadCallback(episodes))
                : new DownloadTask(new EpisodeAdapter.DownloadHandler(episodes));
        // Not tied to the screen: the file goes on being fetched when the screen is left.
        Completable.fromAction(save).andThen(engine.fetchPending()).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
        Toast.makeText(activity, "Download added: " + episode.getTitle(), Toast.LENGTH_SHORT).show();
    }
}
