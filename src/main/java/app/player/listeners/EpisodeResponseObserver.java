package app.player.listeners;

import android.content.Intent;

import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.data.model.episode.Episode;
import app.data.model.episode.Video;
import app.util.AppHelpers;
import app.util.DialogUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the details of the controller's episode and plays its first video by the kind of its
 * link: an embedded page in EmbedActivity, a YouTube link through the extractor
 * (StreamResolveCallback), a supported video host's link through the link resolver
 * (QualitySelectionCallback2), any other link as it is. With no video, or when the details can't
 * be had, the no-stream dialog shows.
 */
public class EpisodeResponseObserver implements Observer<Object> {
    public final PlaybackPresenter.PlaybackController controller;

    public EpisodeResponseObserver(PlaybackPresenter.PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        controller.outer.disposables.add(d);
    }

    @Override
    public void onNext(@NotNull Object details) {
        List<Video> videos = ((Episode) details).getVideos();
        if (videos == null || videos.isEmpty()) {
            DialogUtils.showNoStreamDialog(controller.outer.context);
            return;
        }
        PlaybackPresenter presenter = controller.outer;
        LatestEpisodes episode = controller.episode;
        Video video = videos.get(0);
        String link = video.getLink();
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(presenter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            presenter.context.startActivity(intent);
        } else if (video.getYoutubeLink() == 1) {
            presenter.series.selectedId = presenter.youtubeQuality;
            String title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");
            new StreamResolveCallback(controller.seriesHost, presenter.context, episode, title, controller.position).extract(link);
        } else if (video.getSupportedHosts() == 1) {
            c.l.a.c_2 resolver = new c.l.a.c_2(presenter.context);
            resolver.b_3 = new QualitySelectionCallback2(controller.seriesHost, episode);
            resolver.b(link);
        } else {
            controller.loadEpisodeStream(episode, link, controller.position);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        DialogUtils.showNoStreamDialog(controller.outer.context);
    }

    @Override
    public void onComplete() {
    }
}
