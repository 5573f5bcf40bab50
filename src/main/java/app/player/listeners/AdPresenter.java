package app.player.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.episode.LatestEpisodes;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.settings.SettingsActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.data.model.media.MediaItem;
import app.util.AppHelpers;
import app.util.DialogUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Plays the latest episodes of the home rows, after the rewarded ad of the configured network, on
 * the screen of context. Its row holder, AdPresenterHost, reaches it as outer and presenter.
 * config, settings and settingsManager are the one settings holder under the names its listeners
 * read; genreName, selectedId, qualityTag and formatItag are what the last play chose.
 */
public class AdPresenter {

    /** The activity that shows the rows and starts the players. */
    public final Context context;
    public final DataRepository repository;
    public final AuthManager authManager;
    public final AppConfig config;
    public final AppConfig settings;
    public final AppConfig settingsManager;
    /** The StartApp ad that "StartApp" (and "Auto") shows before an episode. */
    public final StartAppAd startAppAd;
    public String genreName;
    public int selectedId;
    public int genreId;
    /** The YouTube itag of the default quality: 18 for 360p, 22 for 720p. */
    public int qualityTag;
    public int formatItag;

    public AdPresenter(Context context, DataRepository repository, AuthManager authManager) {
        this.context = context;
        this.repository = repository;
        this.authManager = authManager;
        this.config = repository.settingsManager;
        this.settings = repository.settingsManager;
        this.settingsManager = repository.settingsManager;
        this.startAppAd = new StartAppAd(context);
        // Unity and Appodeal show rewarded videos only once started with their ids.
        String network = settings.getSettings().getAdNetwork();
        if (("UnityAds".equals(network) || "Auto".equals(network)) && settings.getAdsSettings().getUnityGameId() != null) {
            UnityAds.initialize((Activity) context, settings.getAdsSettings().getUnityGameId(), false);
        }
        if ("Appodeal".equals(network) && settings.getAdsSettings().getAppodealId() != null) {
            Appodeal.initialize((Activity) context, settings.getAdsSettings().getAppodealId(), Appodeal.REWARDED_VIDEO);
        }
    }

    /**
     * A tap on a poster of the latest episodes' row: the episode, in the form the play paths read
     * (its serie's name and genres, its first link and how that link plays), is looked up by its
     * id (an anime's episode on the anime path), then played as the row's episodes are
     * (AdPresenterHost.play).
     */
    public void open(Media media, int position) {
        String apiKey = settingsManager.getSettings().getApiKey();
        (media.getIsAnime() == 1 ? repository.apiService.loadAnimeEpisode(media.getId(), apiKey)
                : repository.apiService.loadSerieEpisode(media.getId(), apiKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> new AdPresenterHost(this).play(found.getEpisodes().get(0), position), Timber::e);
    }

    /** One row of the presenter: its play choices (the Cast queue popup among them). */
    public static class AdPresenterHost {
        public final AdPresenter outer;
        public final AdPresenter presenter;

        public AdPresenterHost(AdPresenter presenter) {
            this.outer = presenter;
            this.presenter = presenter;
        }

        /**
         * A tap on an episode: without a link, the no-stream dialog; a user who is not active, in
         * watch-ads mode, gets the sheet that offers the rewarded ad (AdNetworkClickListener);
         * everyone else loads the episode's streams at once.
         */
        public void play(LatestEpisodes episode, int position) {
            if (episode.getLink() == null || episode.getLink().isEmpty()) {
                DialogUtils.showNoStreamDialog(presenter.context);
            } else if (presenter.settingsManager.getSettings().getWatchAdsMode() == 1
                    && AppHelpers.getUserActive(presenter.authManager) == 0) {
                Dialog dialog = new Dialog(presenter.context);
                WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                        AppHelpers.setupDialog(dialog, 1, R.layout.dialog_subscribe, false));
                AppHelpers.applyDialogAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdNetworkClickListener(this, episode, position, dialog));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(view -> {
                    presenter.context.startActivity(new Intent(presenter.context, SettingsActivity.class));
                    dialog.dismiss();
                });
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                loadEpisode(episode);
            }
        }

        /**
         * Asks the backend for the episode's streams: with the server dialog setting on, the user
         * picks a server (StreamPresenter); else EpisodeLinkObserver routes the playback.
         */
        public void loadEpisode(LatestEpisodes episode) {
            Observable<Episode> streams = presenter.repository.getEpisodeStreams(String.valueOf(episode.getEpisodeId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (presenter.settingsManager.getSettings().getServerDialogSelection() == 1) {
                streams.subscribe(source -> new StreamPresenter(this).chooseServer(episode, source), Timber::e);
            } else {
                streams.subscribe(new EpisodeLinkObserver(this, episode));
            }
        }

        /** The AdMob rewarded ad; the episode loads once the reward is earned. */
        public void showAdmob(LatestEpisodes episode) {
            RewardedAd.load(presenter.context, presenter.settings.getSettings().getAdRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            rewardedAd.show((Activity) presenter.context, rewardItem -> loadEpisode(episode));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                        }
                    });
        }

        /** The Facebook rewarded video; the episode loads once the video is completed. */
        public void showFacebookAd(LatestEpisodes episode) {
            RewardedVideoAd ad = new RewardedVideoAd(presenter.context, presenter.settings.getSettings().getAdFacebookRewardedUnitId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onError(Ad loaded, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad loaded) {
                    ad.show();
                }

                @Override
                public void onRewardedVideoCompleted() {
                    loadEpisode(episode);
                }

                @Override
                public void onRewardedVideoClosed() {
                }
            }).build());
        }

        /** The Unity rewarded video; the episode loads when the video is completed. */
        public void showUnityAds(LatestEpisodes episode) {
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
                    UnityAds.removeListener(this);
                    if (state == UnityAds.FinishState.COMPLETED) {
                        loadEpisode(episode);
                    }
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                    UnityAds.removeListener(this);
                }
            });
            UnityAds.show((Activity) presenter.context, "rewardedVideo");
        }

        /** The episode's own link in the in-app player (StreamPresenter's direct source). */
        public void playEpisode(LatestEpisodes episode) {
            startStream(this, episode, episode.getLink());
        }

        /** A picked quality of the episode in the in-app player. */
        public void playEpisode(LatestEpisodes episode, String url, int position) {
            playStream(episode, url);
        }

        /** A server's link that a video host serves: its qualities are resolved first. */
        public void playHostedLink(LatestEpisodes episode, String link) {
            new StreamPresenter(this).resolve(episode, link);
        }

        /** A source's link, played as an episode link is (startStream). */
        public void playLink(LatestEpisodes episode, String link) {
            startStream(this, episode, link);
        }

        /** Plays a link of the episode in the in-app player. */
        public void playStream(LatestEpisodes episode, String url) {
            String title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");
            Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", MediaItem.create(String.valueOf(episode.getEpisodeId()), title,
                    null, "0", title, url, episode.getPosterPath(), null, null, episode.getName(), episode.getPosterPath(), null, null, null,
                    null, episode.getPosterPath(), null, 0, null, null, null, 0, 0, null, null, 0f));
            presenter.context.startActivity(intent);
        }

        /**
         * A link to play: with the player chooser on, the chooser (in-app player, VLC, Web Video
         * Caster); else the in-app player.
         */
        public static void startStream(AdPresenterHost host, LatestEpisodes episode, String url) {
            if (host.presenter.settingsManager.getSettings().getPlayerChooser() == 1) {
                showChooser(host, episode, url);
            } else {
                host.playStream(episode, url);
            }
        }

        /** A stream that the YouTube extractor found for the episode. */
        public static void startExtractedStream(AdPresenterHost host, LatestEpisodes episode, String url) {
            startStream(host, episode, url);
        }

        /** A link resolved by the link resolver (one quality), in the in-app player. */
        public static void playDirect(AdPresenterHost host, LatestEpisodes episode, String url) {
            host.playStream(episode, url);
        }

        /** A quality picked from the resolver's list, in the in-app player. */
        public static void startPlayer(AdPresenterHost host, LatestEpisodes episode, String url) {
            host.playStream(episode, url);
        }

        /** A source marked for an outside app: the chooser with the episode's link. */
        public static void launchExternal(AdPresenterHost host, LatestEpisodes episode) {
            showChooser(host, episode, episode.getLink());
        }

        /** The episode's link is a video host's page: the link resolver finds its streams. */
        public static void startHostedStream(AdPresenterHost host, LatestEpisodes episode) {
            c.l.a.c_2 resolver = new c.l.a.c_2(host.presenter.context);
            resolver.b_3 = new QualitySelectionCallback(host, episode, AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E"));
            resolver.b(episode.getLink());
        }



        public static void startCastStream(AdPresenterHost host, LatestEpisodes episode, String url) {
            startCasting(host, episode, url);
        }

        public static void playWithCast(AdPresenterHost host, LatestEpisodes episode, String url) {
            startCasting(host, episode, url);
        }

        /** Offers a link of the episode to the connected Cast receiver's queue (CastQueueMenuListener). */
        public static void startCasting(AdPresenterHost host, LatestEpisodes episode, String url) {
            CastSession session = AppHelpers.getClientInstance(host.presenter.context);
            if (session != null && session.getRemoteMediaClient() != null) {
                AppHelpers.showQueuePopup(host.presenter.context, new CastQueueMenuListener(host, AppHelpers.castInfo(url, MediaMetadata.MEDIA_TYPE_TV_SHOW,
                        AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E"), episode.getPosterPath()), session.getRemoteMediaClient()));
            }
        }

        /** The player chooser (dialog_bottom_stream): in-app player, VLC, Web Video Caster. */
        private static void showChooser(AdPresenterHost host, LatestEpisodes episode, String url) {
            String title = AppHelpers.buildEpisodeText(episode, new StringBuilder(), " · S", " E");
            Dialog dialog = new Dialog(host.presenter.context);
            WindowManager.LayoutParams params = AppHelpers.createLayoutParams(0,
                    AppHelpers.setupDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            AppHelpers.applyDialogAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamSelectClickListener(host, episode, url, dialog));
            dialog.findViewById(R.id.vlc).setOnClickListener(new VlcLaunchListener(host, url, title, episode, dialog));
            dialog.findViewById(R.id.webCast).setOnClickListener(new CastIntentClickListener(host, url, title, episode));
            dialog.findViewById(R.id.mxPlayer).setVisibility(android.view.View.GONE);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }
}
