package app.player.listeners;

import android.content.Context;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import app.base.core.ui.config.AppConfig;
import app.util.AppHelpers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Plays the episodes whose links need the link resolver or the YouTube extractor, on the screen of
 * context; a PlaybackPresenter makes it for these links. Its row holder, SeriesPresenterHost,
 * reaches it as outer and presenter.
 */
public class SeriesPresenter {

    /** The activity that shows the rows and starts the players. */
    public final Context context;
    /** The settings manager, under the names the play paths use. */
    public final AppConfig config;
    public final AppConfig settingsManager;
    /** The YouTube format (itag) that StreamResolveCallback plays. */
    public int selectedId;

    public SeriesPresenter(Context context, AppConfig settingsManager) {
        this.context = context;
        this.config = settingsManager;
        this.settingsManager = settingsManager;
    }

    /** The current Cast session, or null where the device has no Cast (as under the tests' host). */
    public CastSession castSession() {
        try {
            return AppHelpers.getClientInstance(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * One row of the presenter: its play choices (the Cast queue popup among them). The episode's
     * controller on the playback presenter plays and records what the row starts.
     */
    public static class SeriesPresenterHost {
        public final SeriesPresenter outer;
        public final SeriesPresenter presenter;
        /** The controller of the same episode on the playback presenter, which plays and records it. */
        public final PlaybackPresenter.PlaybackController controller;

        public SeriesPresenterHost(SeriesPresenter presenter, PlaybackPresenter.PlaybackController controller) {
            this.outer = presenter;
            this.presenter = presenter;
            this.controller = controller;
        }

        /** Loads and plays the episode at its position (after an ad, AdShownListener). */
        public void playEpisode(LatestEpisodes episode, int position) {
            controller.loadEpisode(episode, position);
        }

        /** Plays a resolved link of the episode in the built-in player and saves the episode to the watch history. */
        public void startPlayer(LatestEpisodes episode, String url, int position) {
            PlaybackPresenter playback = controller.presenter;
            playback.history = PlaybackPresenter.historyOf(episode);
            playback.disposables.add(Completable.fromAction(new HistorySaveRunnable(controller))
                    .subscribeOn(Schedulers.io())
                    .subscribe());
            outer.context.startActivity(PlaybackPresenter.playerIntent(outer.context, episode, url));
        }

        /** Plays an extracted YouTube stream of the episode in the built-in player. */
        public static void resolveStream(SeriesPresenterHost host, LatestEpisodes episode, String url, int position) {
            host.startPlayer(episode, url, position);
        }

        /** Offers a link of the episode to the Cast receiver's queue (QueueMenuItemListener). */
        public static void castStream(SeriesPresenterHost host, LatestEpisodes episode, CastSession session, String url) {
            if (session.getRemoteMediaClient() != null) {
                AppHelpers.showQueuePopup(host.outer.context, new QueueMenuItemListener(host, AppHelpers.castInfo(url, MediaMetadata.MEDIA_TYPE_TV_SHOW,
                        AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E"), episode.getPosterPath()), session.getRemoteMediaClient()));
            }
        }
    }
}
