package app.player.listeners;

import com.prinedor.android.data.model.episode.LatestEpisodes;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.data.model.Episode;
import app.data.model.stream.MediaSourceItem;
import app.data.model.stream.StreamGroup;
import app.util.DialogUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the stream list of the controller's episode (an episode of stream type 1) and plays its
 * first link. With no link, or when the list can't be had, the no-stream dialog shows.
 */
public class LinkResponseObserver implements Observer<Object> {
    public final PlaybackPresenter.PlaybackController controller;

    public LinkResponseObserver(PlaybackPresenter.PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        controller.outer.disposables.add(d);
    }

    @Override
    public void onNext(@NotNull Object streams) {
        List<StreamGroup> groups = ((Episode) streams).getStreams();
        List<MediaSourceItem> links = groups == null || groups.isEmpty() ? null : groups.get(0).getLinks();
        if (links == null || links.isEmpty()) {
            DialogUtils.showNoStreamDialog(controller.outer.context);
            return;
        }
        LatestEpisodes episode = controller.episode;
        controller.loadEpisodeStream(episode, links.get(0).getLink(), controller.position);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogUtils.showNoStreamDialog(controller.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
