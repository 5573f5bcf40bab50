/*
 * Starts loading playback data for one episode when clicked, choosing the request by the episode's
 * stream type. Either request runs on the IO scheduler and delivers on the main thread to an
 * observer that wraps the same controller.
 */
package app.player.listeners;

import android.view.View;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final PlaybackPresenter.PlaybackController holder;
    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        PlaybackPresenter.PlaybackController controller = this.holder;
        LatestEpisodes episode = this.episode;
        Objects.requireNonNull(controller);
        // The null check must come first because comparing a null boxed value with 1 unboxes it
        // and throws; type 1 asks the stream repository for the episode's streams, and any other
        // or missing type asks the repository for the episode details.
        if (episode.getStreamType() != null && episode.getStreamType() == 1) {
            controller.presenter.streamRepository.getEpisodeStreams(String.valueOf(episode.getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LinkResponseObserver(controller));
        } else {
            controller.presenter.repository.getEpisodeDetails(String.valueOf(episode.getEpisodeId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeResponseObserver(controller));
        }
    }

    public EpisodeActionClickListener(PlaybackPresenter.PlaybackController holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }
}
