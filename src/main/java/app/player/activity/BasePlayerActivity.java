/*
 * Runs the in-app video player screen. onCreate reads the media item from the launching intent and
 * builds the cookie handler, the HTTP and general data source factories and the layout. It swaps a
 * custom controller view into the player view and, when the ad conditions hold, creates an IMA ads
 * loader with its ad tag. initializePlayer builds the ExoPlayer once, loads the item, runs movie,
 * series or anime setup, and wires the player, views and state objects into the playback view
 * model. buildMediaSource turns an item into an HLS, DASH, SmoothStreaming or progressive source,
 * optionally wrapped for ads and merged with one sideloaded subtitle track. Lifecycle callbacks
 * create and release the player, split on API level 23.
 */
package app.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ControllerLayoutBinding;
import app.ui.binding.ContentBinding;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.prinedor.android.EasyPlexApp;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.prinedor.android.ui.player.views.EasyPlexPlayerView;

import app.data.model.media.MediaItem;
import app.base.core.ui.config.AdsSettings;
import app.base.core.ui.config.AppSettings;
import app.base.core.ui.config.AppConfig;
import app.player.controller.PlayerControllerImpl;
import app.player.config.PlaybackState;
import app.player.config.PlayerConfig;
import app.player.state.PlaybackListener;
import app.player.state.PlaybackPhase;
import app.player.state.viewmodel.PlaybackViewModel;
import app.player.interfaces.PlayerController;
import app.player.interfaces.PlayerControllerListener;
import app.player.helpers.AnalyticsTracker;
import app.player.helpers.SpeedMenuBuilder;
import app.player.helpers.SpeedOptionListener;
import app.player.controls.PlayerControllerView;
import app.util.NetworkUtils;
import app.util.ViewUtils;
import media.player.renderer.RenderersFactories;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses must implement releaseTrackers, which runs both from releasePlayer and from every
 * onPause. initializePlayer and onCreate cast this to EasyPlexMainPlayer, so other subclasses fail
 * there with ClassCastException.
 */
public abstract class BasePlayerActivity extends PlayerHostActivity
        implements PlayerControllerListener, AdsLoader.EventListener {

    /**
     * Shared builder; onCreate builds two meters from it, one for the general data source factory
     * and one for the HTTP factory.
     */
    public final DefaultBandwidthMeter.Builder bandwidthMeterBuilder = new DefaultBandwidthMeter.Builder(getBaseContext());
    @Inject
    public AppConfig deviceInfo;
    @Inject
    public AppSettings settingsRepo;
    @Inject
    public AdsSettings adsSettings;
    @Inject
    public SharedPreferences prefs;
    public String sourceUrl;
    /**
     * onCreate compares this with "1" to set isStandardMode, so it must be non-null by then.
     */
    public String playbackType;
    /**
     * When false, initializePlayer calls finishAffinity instead of building a player.
     */
    public boolean useExoPlayer;
    public MediaItem mediaItem;
    /**
     * Created in onCreate; every source in buildMediaSource reads through it, so buildMediaSource
     * must not run before onCreate.
     */
    public DataSource.Factory dataSourceFactory;
    /**
     * Null until initializePlayer builds it and again after releasePlayer; initializePlayer only
     * builds a new player while this is null.
     */
    public SimpleExoPlayer player;
    /**
     * Set true at the end of initializePlayer's player path and cleared by every releasePlayer
     * call.
     */
    public boolean isPrepared = false;
    public boolean isAdPlaying = false;
    /**
     * True after onStart or onResume, false after onPause or onStop.
     */
    public boolean isResumed = false;
    public ContentBinding binding;
    public DefaultTrackSelector trackSelector;
    /**
     * Non-null only when onCreate's ad conditions hold; its presence decides whether
     * buildMediaSource wraps content in AdsMediaSource and whether initializePlayer hands the
     * player to it.
     */
    public ImaAdsLoader adsLoader;
    /**
     * When the stored preference under this key equals defaultPrefValue, onCreate and
     * initializePlayer call finishAffinity.
     */
    public String prefKey;
    public String defaultPrefValue;
    public String dataKey;
    /** The ad tag that the ad loader requests, set with the loader. */
    public DataSpec adTagDataSpec;


    /**
     * The branch is chosen by the mediaItem field's type, while URLs and subtitle data come from
     * the item argument. Ad wrapping happens before subtitle merging, so the ads source wraps only
     * the content and the subtitle is merged alongside it.
     */
    public MediaSource buildMediaSource(MediaItem item) {
        MediaSource mediaSource;
        // A type of 1 forces HLS regardless of the URL; every other type goes through
        // extension-based inference below.
        if (mediaItem.type == 1) {
            mediaSource =
                    new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item.getUrl());
            // adTagDataSpec is set together with adsLoader in onCreate, so it is non-null whenever
            // this wrapping runs; the player view is passed as the view the ads loader uses for
            // its UI.
            if (adsLoader != null) {
                mediaSource = new AdsMediaSource(
                        mediaSource, adTagDataSpec, adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
            }

            // The subtitle becomes a single-sample source merged with the content, so the player
            // sees one extra text track; it is flagged default and tagged "en" so track selection
            // can pick it.
            if (item.getSubtitleUrl() != null) {
                // Example: subtitleType "vtt" gives WebVTT, "ass" gives SSA, any other value gives
                // SubRip.
                if (item.subtitleType != null) {
                    if ("vtt".equals(item.subtitleType)) {
                        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                    } else if ("ass".equals(item.subtitleType)) {
                        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.TEXT_SSA).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                    } else {
                        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                    }
                } else {
                    // With a subtitle URL but no subtitleType, SubRip is assumed.
                    MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                    mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                }
            }

        } else {
            Uri uri = item.getUrl();

            // No explicit extension is known, so the type is always inferred from the uri
            String typeString = null;
            // Example: a URL ending ".m3u8" gives TYPE_HLS and ".mpd" gives TYPE_DASH; a URL such
            // as ".../movie.mp4" or one with no recognised extension gives TYPE_OTHER and a
            // progressive source.
            @C.ContentType int type = TextUtils.isEmpty(typeString) ? Util.inferContentType(uri)
                    : Util.inferContentType("." + typeString);
            switch (type) {
                case C.TYPE_DASH:
                    mediaSource =
                            new DashMediaSource.Factory(dataSourceFactory).createMediaSource(item.getUrl());
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(
                                mediaSource, adTagDataSpec, adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                case C.TYPE_SS:
                    mediaSource =
                            new SsMediaSource.Factory(dataSourceFactory).createMediaSource(item.getUrl());
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(
                                mediaSource, adTagDataSpec, adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                case C.TYPE_HLS:
                    mediaSource =
                            new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(item.getUrl());
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(
                                mediaSource, adTagDataSpec, adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                case C.TYPE_OTHER:
                    mediaSource =
                            new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item.getUrl());
                    if (adsLoader != null) {
                        mediaSource = new AdsMediaSource(
                                mediaSource, adTagDataSpec, adTagDataSpec.uri, new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                    break;
                // Any other content type constant aborts with IllegalStateException instead of
                // returning a source.
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
            // Example for this branch: subtitleType "vtt" gives WebVTT, "ssa" gives SSA, any other
            // non-null value gives SubRip.
            if (item.getSubtitleUrl() != null) {
                if (item.subtitleType != null) {
                    if ("vtt".equals(item.subtitleType)) {
                        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.TEXT_VTT).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                    } else if ("ssa".equals(item.subtitleType)) {
                        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.TEXT_SSA).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                    } else {
                        MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                        mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                    }
                } else {
                    // A subtitle URL without a subtitleType is loaded as SubRip.
                    MediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(item.getSubtitleUrl(), new Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).setLanguage("en").build(), C.TIME_UNSET);
                    mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
                }
            }
        }
        return mediaSource;
    }

    /**
     * Returns the player view's controller or null; initializePlayer casts the result and calls
     * into it, so it relies on the controller being attached by then.
     */
    public PlayerController getPlayerController() {
        if (binding.playerView.getPlayerController() != null)
            return binding.playerView.getPlayerController();

        return null;
    }

    /**
     * Release Exoplayer.
     */

    public void releasePlayer() {
        // Trackers are released before player.release so they detach while the player still
        // exists; nulling player and trackSelector makes the next initializePlayer build fresh
        // ones.
        if (player != null) {
            releaseTrackers();
            player.release();
            player = null;
            trackSelector = null;
        }
        // Cleared even when there was no player to release.
        isPrepared = false;
        // The loader is stopped and released on every call, but the field stays non-null, so
        // buildMediaSource still takes the ads branch afterwards.
        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
            adsLoader.setPlayer(null);
        }
    }

    public void initializePlayer() {
        // With the "wifi_check" preference on and a mobile connection, the warning card is shown
        // and its cover gets a click listener; setup below still runs, the warning does not stop
        // it.
        if (prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileConnection(this)) {

            binding.cardView.setVisibility(View.VISIBLE);
            binding.coverImage.setOnClickListener(new WifiWarningClickListener(this));

        } else if (prefs.getString(prefKey, defaultPrefValue).equals(defaultPrefValue)) {

            // finishAffinity closes this task's activities; the method still continues to the
            // player setup below.
            this.finishAffinity();

        }

        if (!this.useExoPlayer) {
            this.finishAffinity();
        } else {
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this;
            // On API 23 and below, repeated onResume calls reuse an existing player here but still
            // reload the media below.
            if (mainPlayer.player == null) {
                mainPlayer.trackSelector = new DefaultTrackSelector(mainPlayer);
                // The "enable_extentions" preference only decides the boolean passed to
                // RenderersFactories.create.
                RenderersFactory renderersFactory = mainPlayer.prefs.getBoolean("enable_extentions", false)
                        ? RenderersFactories.create(mainPlayer, true)
                        : RenderersFactories.create(mainPlayer, false);
                mainPlayer.player = new SimpleExoPlayer.Builder(mainPlayer, renderersFactory)
                        .setTrackSelector(mainPlayer.trackSelector).build();
                // One tracker receives both analytics events and metadata from the player, and
                // reads from the same track selector the player uses.
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(mainPlayer.trackSelector);
                mainPlayer.player.addAnalyticsListener(analyticsTracker);
                mainPlayer.player.addMetadataOutput(analyticsTracker);
                // The ads loader needs the player before ad playback can start; the player only
                // exists from here on, so this is where it is attached.
                ImaAdsLoader imaAdsLoader = mainPlayer.adsLoader;
                if (imaAdsLoader != null) {
                    imaAdsLoader.setPlayer(mainPlayer.player);
                }
                mainPlayer.binding.playerView.attachPlayer(mainPlayer.player, mainPlayer);
                mainPlayer.binding.playerView.setMediaModel(mainPlayer.mediaItem);
            }
            // Runs on every call, including when the player already existed.
            mainPlayer.loadMedia(mainPlayer.mediaItem);

            // "0" movie, "1" series, "anime" anime
            String mediaType = ((PlayerControllerImpl) mainPlayer.getPlayerController()).getMediaType();
            // A media type other than these three gets no setup call.
            if ("0".equals(mediaType)) {
                mainPlayer.setupMovie();
            } else if ("1".equals(mediaType)) {
                mainPlayer.setupSeries();
            } else if ("anime".equals(mediaType)) {
                mainPlayer.setupAnime();
            }

            PlayerController controller = mainPlayer.getPlayerController();
            // Example: mode 1 gives true, mode 0 or any other value gives false.
            boolean modeEnabled = ((PlayerControllerImpl) mainPlayer.getPlayerController()).mediaState.mode == 1;
            ((PlayerControllerImpl) controller).setModeFlag(modeEnabled);
            // setReady runs here only when a control view exists, and again without that check at
            // the end of the method.
            if (binding.playerView.getControlView() != null) {
                ((PlayerControllerImpl) binding.playerView.getPlayerController()).setReady(true);
            }
            isPrepared = true;

            // Wire the playback components together
            PlaybackState playbackState = mainPlayer.playbackState;
            // The playback state shares the live player, and its mediaSource is reset to null on
            // each initialization.
            playbackState.player = mainPlayer.player;
            playbackState.mediaSource = null;
            ContentBinding contentBinding = mainPlayer.binding;
            playbackState.playerView = contentBinding.playerView;
            playbackState.webView = contentBinding.webView;
            PlaybackViewModel viewModel = mainPlayer.playbackViewModel;
            // The view model gets the state objects, the current item and the three state handlers
            // before any state is entered below.
            viewModel.playbackState = playbackState;
            MediaItem currentItem = viewModel.mediaItem = mainPlayer.mediaItem;
            viewModel.contentState = mainPlayer.contentState;
            viewModel.adState = mainPlayer.adState;
            viewModel.endedState = mainPlayer.endedState;
            // The title comes from the item's mediaName.
            contentBinding.mediaTitle.setText(currentItem.mediaName);
            PlayerConfig playerConfig = mainPlayer.playerConfig;
            // The config holds the UI, this activity as listener and the ad and controller
            // callbacks; it is then handed to the view model.
            playerConfig.playerUi = mainPlayer.playerUi;
            playerConfig.activity = mainPlayer;
            playerConfig.listener = mainPlayer;
            playerConfig.adHandler = mainPlayer.adHandler;
            playerConfig.controllerCallback = mainPlayer.controllerCallback;
            PlaybackViewModel configuredViewModel = mainPlayer.playbackViewModel;
            configuredViewModel.playerConfig = playerConfig;
            configuredViewModel.stateCallback = mainPlayer.stateCallback;
            SpeedMenuBuilder speedMenuBuilder = mainPlayer.speedMenuBuilder;
            // The speed menu builder needs the player and the activity before it can create its
            // speed option.
            speedMenuBuilder.player = mainPlayer.player;
            speedMenuBuilder.activity = mainPlayer;
            new ArrayList<>()
                    .add(speedMenuBuilder.new MenuOption(speedMenuBuilder.activity.getString(R.string.playback_setting_speed_title),
                            new SpeedOptionListener(speedMenuBuilder)));

            // Re-enter the current state when already initialized, otherwise start from the beginning
            PlaybackViewModel stateViewModel = mainPlayer.playbackViewModel;
            // transitionTo(INITIALIZE) starts the playback state machine on the first run; an
            // already initialized model instead re-enters its current state, if any.
            if (stateViewModel.isInitialized) {
                PlaybackListener currentState = stateViewModel.currentState;
                if (currentState != null) {
                    currentState.getClass().getSimpleName();
                    stateViewModel.currentState.enter(stateViewModel);
                }
                ViewUtils.hideSystemUi(mainPlayer, true, 5000);
            } else {
                stateViewModel.transitionTo(PlaybackPhase.INITIALIZE);
            }
            ((PlayerControllerImpl) binding.playerView.getPlayerController()).setReady(true);
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes such as rotation can show the system bars again, so they are
        // hidden again.
        ViewUtils.hideSystemUi(this, true, 5000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String inputErrorMessage = getResources().getString(R.string.no_media_error_message);
        // Assertions.checkState throws IllegalStateException with this message when the intent has
        // no extras or carries no item under "easyplex_media_key".
        Assertions.checkState(
                getIntent() != null && getIntent().getExtras() != null, inputErrorMessage);
        mediaItem =
                (MediaItem) getIntent().getExtras().getSerializable("easyplex_media_key");
        Assertions.checkState(mediaItem != null, inputErrorMessage);
        ViewUtils.hideSystemUi(this, true, 5000);
        //enable cookies
        CookieManager cookieManager = new CookieManager();
        // Cookies are kept only for the host that served them; setDefault makes this handler
        // process-wide for HttpURLConnection-based loading such as DefaultHttpDataSource.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        DefaultBandwidthMeter bandwidthMeter = bandwidthMeterBuilder.build();
        DefaultBandwidthMeter bandwidthMeter2 = bandwidthMeterBuilder.build();
        String userAgentDefault = "EasyPlexPlayer";
        SharedPreferences sharedPreferences =
                EasyPlexApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The user agent base comes from the "user_agent" entry of the "Preferences" file, falling
        // back to the default string.
        String defaultUserAgent = sharedPreferences.getString("user_agent", userAgentDefault);

        // Produces DataSource instances through which media data is loaded.
        String userAgent = Util.getUserAgent(this, defaultUserAgent);
        // The last argument allows redirects that switch between http and https; connect and read
        // timeouts use the library defaults.
        DefaultHttpDataSourceFactory httpDataSourceFactory =
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter2, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);

        // Wraps the HTTP factory so file, asset and content URIs also load, with http(s) requests
        // handed to the HTTP factory.
        dataSourceFactory = new DefaultDataSourceFactory(this, bandwidthMeter, httpDataSourceFactory);
        // Everything below and in initializePlayer reaches views through this binding, so it must
        // be set before them.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_easyplex_player);
        binding.playerView.requestFocus();
        binding.webView.setBackgroundColor(Color.BLACK);

        EasyPlexPlayerView playerViewBase = (binding.playerView);
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this;
        PlayerControllerView playerControllerView;
        if (mainPlayer.prefs.getString(mainPlayer.prefKey, mainPlayer.defaultPrefValue).equals(mainPlayer.defaultPrefValue)) {
            mainPlayer.finishAffinity();
            playerControllerView = null;
        } else {
            // isStandardMode is true for every playbackType except "1".
            mainPlayer.isStandardMode = !mainPlayer.playbackType.equals("1");
            // The custom controller view is kept only when the player view already has a
            // controller to bind to; otherwise it is dropped.
            playerControllerView = new PlayerControllerView(mainPlayer.getBaseContext());
            PlayerControllerImpl controllerImpl = (PlayerControllerImpl) mainPlayer.getPlayerController();
            if (controllerImpl != null) {
                playerControllerView.controller = controllerImpl;
                ControllerLayoutBinding controllerBinding = playerControllerView.binding;
                if (controllerBinding != null) {
                    controllerBinding.setController(controllerImpl);
                }
            } else {
                playerControllerView = null;
            }
        }

        // Swap the layout placeholder for the custom controller view
        if (playerControllerView != null) {
            // The placeholder's index is reused so the controller view takes its exact position in
            // the parent; without a placeholder, controlView is set to null.
            View placeholder = playerViewBase.findViewById(R.id.exo_controller_placeholder);
            if (placeholder != null) {
                playerViewBase.controlView = playerControllerView;
                ViewGroup parent = (ViewGroup) placeholder.getParent();
                int controllerIndex = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(playerViewBase.controlView, controllerIndex);
            } else {
                playerViewBase.controlView = null;
            }
        }

        // Ads apply only when premium is 0, an ad tag URL exists and ads are enabled; example:
        // with premium 1 no loader is made and buildMediaSource returns unwrapped sources.
        if (settingsRepo.getSettings().getPremium().intValue() == 0 && adsSettings.getAds().getAdTagUrl() != null
                && deviceInfo.getConfig().getAdsEnabled() != 0) {
            adsLoader = new ImaAdsLoader(this, Uri.parse(adsSettings.getAds().getAdTagUrl()));
            adTagDataSpec = new DataSpec(Uri.parse(adsSettings.getAds().getAdTagUrl()));
            adsLoader.getAdsLoader().addAdsLoadedListener(new ImaAdsLoadedListener(this));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an existing player is released; without one, the ads loader from the previous item
        // is also left untouched.
        if (player != null) {
            releasePlayer();
        }
        // setIntent makes later getIntent calls return the new intent.
        setIntent(intent);
        // The rebuilt player plays the item of the new intent.
        mediaItem = (MediaItem) intent.getExtras().getSerializable("easyplex_media_key");
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player is released in onPause, on newer levels in onStop,
        // because a paused activity can still be visible in multi-window mode there.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
        // Trackers are released on every pause, including when the player itself is kept.
        releaseTrackers();
        isResumed = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // On newer API levels onStart has usually built the player already, so this only runs when
        // it is still null.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
        isResumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the onStop release for API levels above 23.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
        isResumed = true;
    }


    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        isResumed = false;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The system bars are hidden again each time the window regains focus.
            ViewUtils.hideSystemUi(this, true, 0);
        }
    }

    /**
     * Called by releasePlayer before the player is released and by onPause on every API level.
     */
    public abstract void releaseTrackers();
}
