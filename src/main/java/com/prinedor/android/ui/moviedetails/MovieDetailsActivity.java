package com.prinedor.android.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.cache.factory.DataRepository;
import app.config.Ads;
import app.data.model.media.MediaItem;
import app.moviedetails.adapter.RelatedMoviesAdapter;
import app.moviedetails.listeners.BannerAdListener;
import app.moviedetails.listeners.CastPlayListener;
import app.moviedetails.listeners.DialogDismissListener;
import app.moviedetails.listeners.MovieDetailsObserver;
import app.moviedetails.listeners.StartAppInterstitialListener;
import app.moviedetails.listeners.StartPlaybackListener;
import app.moviedetails.listeners.StreamSelectListener;
import app.moviedetails.listeners.UnityAdsCallback;
import app.moviedetails.listeners.VlcPlayListener;
import app.presentation.viewmodel.MovieDetailsViewModel;
import app.ui.binding.ItemMovieDetailBinding;
import app.ui.home.HomeFragment;
import app.util.AppHelpers;
import app.util.DialogUtils;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import extractor.model.ServerItem;
import timber.log.Timber;

/**
 * The movie details screen. The lists start it with the title (a Media) under the extra "movie".
 * It loads the movie from the backend and MovieDetailsObserver fills the page; the listeners of
 * app.moviedetails.listeners read the fields below. The play button plays the movie's link
 * in the in-app player (PlayClickListener); startStreaming offers the movie's servers, whose pick is cast, played in the
 * chooser's player or in the in-app player (StreamSelectListener).
 */
public class MovieDetailsActivity extends AppCompatActivity {

    public ItemMovieDetailBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MovieDetailsViewModel movieDetailsViewModel;

    @Inject
    public AppConfig settingsManager;
    /** The signed-in user's settings: a premium user sees no ads. */
    @Inject
    public AppSettings userSession;
    @Inject
    public DataRepository repository;
    @Inject
    public SharedPreferences sharedPreferences;

    /** The preference under which HomeFragment stores the status check's result. */
    public String verifyKey;
    /** The result the check stores when refused, also read while none is stored. */
    public String verifyDefault;
    /** Whether the stored result, when the screen opened, was other than the refusal. */
    public boolean isVerified;

    /** The title the screen was started with. */
    public Media media;
    /** Name of the movie's last genre (MovieDetailsObserver). */
    public String mediaGenre;
    /** Set once MovieDetailsObserver has filled the page. */
    public boolean mediaLoaded;
    public RelatedMoviesAdapter relatedAdapter;

    /** The StartApp interstitial, when the settings turn it on. */
    public StartAppAd startAppAd;
    /** The Cast session; null when none is connected or Cast is not available on the device. */
    public CastSession castSession;
    /** The kind of item the in-app player is started with: "0", a movie. */
    public String playbackOption = "0";

    private UnityAdsCallback unityAdsCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);
        media = getIntent().getParcelableExtra("movie");
        verifyKey = HomeFragment.getStatusPrefKey();
        verifyDefault = HomeFragment.getStatusPrefDefault();
        isVerified = !sharedPreferences.getString(verifyKey, verifyDefault).equals(verifyDefault);
        movieDetailsViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailsViewModel.class);
        setupAds();
        movieDetailsViewModel.movieDetailLiveData.observe(this, new MovieDetailsObserver(this));
        movieDetailsViewModel.loadMovieDetails(media.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cast needs Google Play services. Where they are missing (CastContext throws), the screen
        // runs without Cast: castSession stays null and StreamSelectListener plays on the device.
        try {
            castSession = AppHelpers.getClientInstance(this);
        } catch (RuntimeException e) {
            Timber.w(e, "Cast is not available");
            castSession = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (unityAdsCallback != null) {
            UnityAds.removeListener(unityAdsCallback);
        }
        super.onDestroy();
    }

    /**
     * The ads that the settings turn on for this screen, each only with its network's id: the
     * StartApp interstitial, shown as soon as it is received; the Unity interstitial, after which
     * the movie's servers are offered (UnityAdsCallback); the Unity banner under the page. A premium
     * user sees none of them.
     */
    private void setupAds() {
        if (userSession.getSettings().getPremium() == 1) {
            return;
        }
        app.config.AppConfig config = settingsManager.getSettings();
        Ads ads = settingsManager.getAdsSettings();
        if (config.getStartappInterstitial() == 1 && ads.getStartAppId() != null) {
            startAppAd = new StartAppAd(this);
            startAppAd.loadAd(new StartAppInterstitialListener(this));
        }
        if (ads.getUnityGameId() == null) {
            return;
        }
        if (config.getUnityadsInterstitial() == 1 || config.getUnityadsBanner() == 1) {
            UnityAds.initialize(this, ads.getUnityGameId(), false);
        }
        if (config.getUnityadsInterstitial() == 1) {
            unityAdsCallback = new UnityAdsCallback(this, media);
            UnityAds.addListener(unityAdsCallback);
            if (UnityAds.isReady()) {
                UnityAds.show(this, "video");
            }
        }
        if (config.getUnityadsBanner() == 1) {
            BannerView banner = new BannerView(this, "banner", new UnityBannerSize(320, 50));
            banner.setListener(new BannerAdListener(this));
            binding.unityBannerContainer.addView(banner);
            banner.load();
        }
    }

    /**
     * The server dialog: one row per video of the media. The pick goes to StreamSelectListener;
     * while casting it sends the media's first video, as the other lists' cast paths do.
     */
    public void startStreaming(Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(this);
            return;
        }
        ArrayList<ServerItem> servers = new ArrayList<>();
        CharSequence[] names = new CharSequence[media.getVideos().size()];
        for (int i = 0; i < media.getVideos().size(); i++) {
            ServerItem server = new ServerItem();
            server.name = getString(R.string.server_number, i + 1);
            server.url = media.getVideos().get(i).getLink();
            servers.add(server);
            names[i] = server.name;
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, new StreamSelectListener(new StreamCallback(this), media, 0, servers))
                .show();
    }

    /**
     * The player chooser (dialog_bottom_stream) for a link: the in-app player, VLC or Web Video
     * Caster. The movie screen has no MX Player path, so that row is hidden.
     */
    public void showPlayerChooser(Media media, int position, String url) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                AppHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        PlayerCallback callback = new PlayerCallback(this);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StartPlaybackListener(callback, media, position, url, dialog));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayListener(callback, url, media, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new CastPlayListener(callback, url));
        dialog.findViewById(R.id.mxPlayer).setVisibility(View.GONE);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** Plays a link of the media in the in-app player, as an item of the given kind. */
    public void startInternalPlayer(Media media, int position, String option, String url) {
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(media.getId(), media.getTitle(), null, option,
                media.getTitle(), url, media.getPosterPath(), null, null, null, media.getBackdropPath(),
                media.getOverview(), null, null, null, null, null, 0, null, null, null,
                0, position, null, null, media.getVoteAverage()));
        startActivity(intent);
    }

    /** The chooser's in-app player button: the in-app player with the screen's kind of item. */
    public static void launchPlayer(MovieDetailsActivity activity, Media media, int position, String url) {
        activity.startInternalPlayer(media, position, activity.playbackOption, url);
    }

    /** Sends a link of the media to the connected Cast receiver, which starts playing it. */
    public void startCasting(Media media, int position, String link) {
        AppHelpers.castUrl(castSession, link, MediaMetadata.MEDIA_TYPE_MOVIE, media.getTitle(), media.getPosterPath());
    }

    /** What the player chooser's buttons act on: this screen. */
    public static final class PlayerCallback {
        public final MovieDetailsActivity activity;

        public PlayerCallback(MovieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /** What the server dialog's pick (StreamSelectListener) acts on: this screen. */
    public static final class StreamCallback {
        public final MovieDetailsActivity activity;

        public StreamCallback(MovieDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
