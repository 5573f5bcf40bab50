package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.base.core.ui.config.AppConfig;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;
import app.util.AppHelpers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Plays latest episodes (LatestEpisodes) on the screen of context: an episode's controller
 * (PlaybackController) loads its links from the backend and hands one to the built-in player or
 * to an external app. The episode played last is kept as history and saved to the watch history.
 */
public class PlaybackPresenter {

    /** The activity that shows the episode and starts the players. */
    public final Context context;
    /** The backend and the local database, under the names the play paths use. */
    public final DataRepository dataRepository;
    public final DataRepository repository;
    public final DataRepository streamRepository;
    public final DataRepository repo;
    /** The settings manager, under the names the play paths use. */
    public final AppConfig settingsManager;
    public final AppConfig settings;
    /** The configuration the players are given (their headers); FieldUpdateObserver replaces it. */
    public app.config.AppConfig config;
    /** The watch-history entry of the episode played last. */
    public History history;
    /** The YouTube format played: 18 (360p) when that is the default YouTube quality, else 22 (720p). */
    public int youtubeQuality;
    /** Plays the links that need the link resolver or the YouTube extractor. */
    public final SeriesPresenter series;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public PlaybackPresenter(Context context, DataRepository repository, AppConfig settingsManager) {
        this.context = context;
        this.dataRepository = repository;
        this.repository = repository;
        this.streamRepository = repository;
        this.repo = repository;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.config = settingsManager.getSettings();
        this.youtubeQuality = "360p".equals(config.getDefaultYoutubeQuality()) ? 18 : 22;
        this.series = new SeriesPresenter(context, settingsManager);
    }

    /** The watch-history entry of an episode: its id, its serie, season and number, its picture. */
    public static History historyOf(LatestEpisodes episode) {
        History history = new History();
        history.setId(String.valueOf(episode.getEpisodeId()));
        history.setTitle(AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E"));
        history.setPosterPath(episode.getPosterPath());
        return history;
    }

    /** The built-in player (EasyPlexMainPlayer) on a link of the episode, as a single item (the episode does not name its serie). */
    public static Intent playerIntent(Context context, LatestEpisodes episode, String url) {
        String title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(String.valueOf(episode.getEpisodeId()), title,
                null, "0", title, url, episode.getPosterPath(), null, null, episode.getName(), episode.getPosterPath(), null, null, null,
                null, episode.getPosterPath(), null, 0, null, null, null, 0, 0, null, null, 0f));
        return intent;
    }

    /** The controller of one episode: the play paths of that episode. */
    public static class PlaybackController extends SeriesPresenterHost {
        public final PlaybackPresenter outer;
        /** The episode that is loading or playing, and its position in its list. */
        public LatestEpisodes episode;
        public int position;
        /** The same episode on the series presenter (resolver and YouTube links). */
        public final SeriesPresenter.SeriesPresenterHost seriesHost;

        public PlaybackController(PlaybackPresenter presenter, LatestEpisodes episode) {
            super(presenter);
            this.outer = presenter;
            this.episode = episode;
            this.seriesHost = new SeriesPresenter.SeriesPresenterHost(presenter.series, this);
        }

        /** Loads the episode's links (EpisodeActionClickListener) and plays one. */
        @Override
        public void loadEpisode(LatestEpisodes episode, int index) {
            this.episode = episode;
            this.position = index;
            new EpisodeActionClickListener(this, episode).onClick(null);
        }

        /**
         * Plays a link of the episode: a YouTube episode through the extractor
         * (StreamResolveCallback2); with the external player setting on, the player chooser
         * (EpisodePresenter); else the built-in player.
         */
        @Override
        public void loadEpisodeStream(LatestEpisodes episode, String link, int index) {
            String title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");
            if (episode.getYoutube() == 1) {
                new StreamResolveCallback2(this, outer.context, title, episode, index).extract(link);
            } else if (outer.settingsManager.getSettings().getExternalPlayerMode() == 1) {
                new EpisodePresenter(this).show(episode, link, title, index);
            } else {
                startPlayer(this, episode, link, index);
            }
        }

        /** Plays the episode after an ad (SeriesAdDisplayListener). */
        public void playEpisode(LatestEpisodes episode) {
            loadEpisode(episode, 0);
        }

        /** Plays the episode at its position after an ad (SeriesAdDisplayListener). */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            loadEpisode(episode, position);
        }

        /**
         * The watch-ads sheet (dialog_subscribe) when the configuration asks free users to watch an
         * ad first and the user is not subscribed; else the episode loads at once.
         */
        public void play(int userActive) {
            if (outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && userActive == 0) {
                Dialog dialog = new Dialog(outer.context);
                WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                        AppHelpers.setupDialog(dialog, 1, R.layout.dialog_subscribe, false));
                AppHelpers.applyDialogAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new RewardedAdClickListener(this, episode, position, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsClickListener(this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseStreamDialogClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                loadEpisode(episode, position);
            }
        }

        /** Plays the choice of the player chooser that offers the built-in player (PlayAndDismissListener). */
        public static void playEpisode(PlaybackController controller, LatestEpisodes episode, String url, int position) {
            startPlayer(controller, episode, url, position);
        }

        /** Starts the built-in player on a link of the episode and saves the episode to the watch history. */
        public static void startPlayer(PlaybackController controller, LatestEpisodes episode, String url, int position) {
            PlaybackPresenter presenter = controller.outer;
            presenter.history = historyOf(episode);
            presenter.disposables.add(Completable.fromAction(new HistorySaveTask(controller))
                    .subscribeOn(Schedulers.io())
                    .subscribe());
            presenter.context.startActivity(playerIntent(presenter.context, episode, url));
        }
    }
}
