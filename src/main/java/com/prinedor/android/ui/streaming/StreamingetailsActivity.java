package com.prinedor.android.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.core.ui.config.AppConfig;
import app.base.core.ui.config.AppSettings;
import app.cache.factory.DataRepository;
import app.data.model.media.MediaItem;
import app.data.model.stream.MediaStream;
import app.presentation.viewmodel.HomeErrorConsumer;
import app.presentation.viewmodel.HomeViewModel;
import app.presentation.viewmodel.RemoveSerieTask;
import app.ui.binding.ItemStreamDetailBinding;
import app.ui.home.HomeFragment;
import app.ui.streaming.DialogCloseClickListener;
import app.ui.streaming.EasyPlexClickListener;
import app.ui.streaming.ExternalPlayerClickListener;
import app.ui.streaming.PlayClickListener;
import app.ui.streaming.PlayInVlcClickListener;
import app.ui.streaming.ReportSubmittedObserver;
import app.ui.streaming.SerieWatchlistToggleListener;
import app.ui.streaming.ShareClickListener;
import app.ui.streaming.StreamBannerListener;
import app.ui.streaming.StreamPlayerCallback;
import app.ui.streaming.StreamsLoadedObserver;
import app.ui.streaming.WebCastClickListener;
import app.util.AppHelpers;
import app.util.ViewUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The live channel details screen (live TV). The channel lists start it with the channel (a Media)
 * under the extra "movie". It shows the channel with its play, watchlist, share and report buttons
 * and a row of the live channels (StreamsLoadedObserver, which also applies the status gate). What
 * the play button does is PlayClickListener's decision; the members below are what it and the
 * other app.ui.streaming listeners call.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    public ItemStreamDetailBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DataRepository repository;

    /** The app's preferences, under the two names the listeners read them by. */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SharedPreferences sharedPreferences;

    /** The stored configuration, under the three names the listeners read it by. */
    @Inject
    public AppConfig settingsManager;
    @Inject
    public AppConfig configProvider;
    @Inject
    public AppConfig settings;

    /** The signed-in user's settings (status, premium). */
    @Inject
    public AppSettings userSession;

    public HomeViewModel homeViewModel;

    /** The channel shown, from the "movie" extra. */
    public Media media;
    /** The same channel as the watchlist keeps it. */
    public Stream stream;

    /** Where and how HomeFragment stores the status that StreamsLoadedObserver's gate reads. */
    public String preferenceKey;
    public String preferenceDefault;

    /** Released by PlayClickListener before a premium channel plays, and when the screen goes. */
    public SimpleExoPlayer streamPlayer;

    /** The current Cast session, or null (none, or no Cast context on this device). */
    public CastSession castSession;

    /** The YouTube format (itag) that StreamPlayerCallback plays: 18 for the 360p setting, else 22 (720p). */
    public int videoFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);

        preferenceKey = HomeFragment.getStatusPrefKey();
        preferenceDefault = HomeFragment.getStatusPrefDefault();

        media = getIntent().getParcelableExtra("movie");
        stream = streamOf(media);
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        streamPlayer = new SimpleExoPlayer.Builder(this).build();

        binding.textMovieTitle.setText(media.getTitle());
        binding.textOverview.setText(media.getOverview());
        ViewUtils.loadImage(this, binding.imageMoviePoster, media.getPosterPath());
        if (repository.isInWatchlist(Integer.parseInt(media.getId()))) {
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
        binding.playButton.setOnClickListener(new PlayClickListener(this, media));
        binding.favoriteIcon.setOnClickListener(new SerieWatchlistToggleListener(this));
        binding.shareIcon.setOnClickListener(new ShareClickListener(this, media));
        binding.reportIcon.setOnClickListener(view -> showReportDialog());

        // The Unity banner under the page, as configured; like the app's other ads, not for
        // premium users. StreamBannerListener shows its container once it loads.
        if (settingsManager.getSettings().getUnityadsBanner() == 1 && userSession.getSettings().getPremium() != 1) {
            BannerView bannerView = new BannerView(this, "banner", new UnityBannerSize(320, 50));
            bannerView.setListener(new StreamBannerListener(this));
            binding.bannerContainer.addView(bannerView);
            bannerView.load();
        }

        // The live channels for the row below; the result lands in channelState.
        homeViewModel.compositeDisposable.add(AppHelpers.applyDefaultConfig(repository.mediaService
                .getLive(settingsManager.getSettings().getApiKey()).subscribeOn(Schedulers.io()))
                .subscribe(AppHelpers.createViewModelHolder(homeViewModel.channelState, homeViewModel.channelState),
                        new HomeErrorConsumer(homeViewModel)));
        homeViewModel.channelState.observe(this, new StreamsLoadedObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without Google Play services (or the Cast options in the manifest) there is no Cast
        // context: the screen then plays on the device only.
        try {
            castSession = AppHelpers.getClientInstance(this);
        } catch (RuntimeException e) {
            Timber.w(e, "No Cast context");
            castSession = null;
        }
    }

    @Override
    public void onDestroy() {
        streamPlayer.release();
        super.onDestroy();
    }

    /** The channel as the watchlist keeps it, built as the channel rows build it. */
    public static Stream streamOf(Media media) {
        return new Stream(media.getId(), media.getId(), media.getPoster(), media.getTitle(), media.getOverview(), "");
    }

    /**
     * Plays the channel's link. A YouTube link goes to StreamPlayerCallback, which extracts the
     * stream in the configured YouTube quality; any other link is sent to the Cast receiver while a
     * session is connected, else offered in the player chooser when the configuration asks for it,
     * else played in the in-app player.
     */
    public void playMedia(Media media) {
        String link = media.getLink();
        if (link.contains("youtube.com") || link.contains("youtu.be")) {
            videoFormat = "360p".equals(settingsManager.getSettings().getDefaultYoutubeQuality()) ? 18 : 22;
            new StreamPlayerCallback(this, this, media).extract(link);
        } else if (castSession != null && castSession.isConnected()) {
            playOnCast(media, link);
        } else if (settingsManager.getSettings().getPlayerChooserMode() == 1) {
            showPlayerChooser(media, link);
        } else {
            startStreaming(this, media, link);
        }
    }

    /**
     * The player chooser (dialog_bottom_stream) for the channel's own link: VLC, MX Player, the
     * in-app player, Web Video Caster. Apart from VLC, the options are those of StreamPlayerCallback's
     * chooser, which only read the callback's activity and media.
     */
    public void showPlayerChooser(Media media, String link) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT,
                AppHelpers.configureDialogWindow(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false));
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        StreamPlayerCallback callback = new StreamPlayerCallback(this, this, media);
        dialog.findViewById(R.id.vlc).setOnClickListener(new PlayInVlcClickListener(this, media, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ExternalPlayerClickListener(callback, link, media, dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new EasyPlexClickListener(callback, media, link, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new WebCastClickListener(callback, link));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Lets the user pick one of the channel's sources ("Select quality"); the pick becomes the
     * channel's link and plays as playMedia plays it.
     */
    public void showQualityPicker(Media media) {
        List<MediaStream> sources = media.getSources();
        CharSequence[] names = new CharSequence[sources.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = getString(R.string.label_source_number, i + 1);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.select_qualities)
                .setItems(names, (dialog, which) -> {
                    media.setLink(sources.get(which).getLink());
                    playMedia(media);
                })
                .show();
    }

    /** Sends the link to the connected Cast receiver as a live stream with the channel's title and poster. */
    public void playOnCast(Media media, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        if (media.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setContentType("video/*")
                .setMetadata(metadata)
                .build();
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.w("playOnCast(): null RemoteMediaClient");
            return;
        }
        remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).build());
    }

    /** Plays the url in the in-app player, as a "streaming" item with the channel's title and poster. */
    public static void startStreaming(StreamingetailsActivity activity, Media media, String url) {
        MediaItem mediaItem = MediaItem.create(media.getId(), null, null, "streaming", media.getTitle(), url,
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, null,
                0, null, null, null, 0, 0, null, null, 0.0f);
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaItem);
        activity.startActivity(intent);
    }

    /**
     * Takes the channel off the watchlist (RemoveFromWatchlistConfirmListener, the confirm button of
     * a removal dialog), the way SerieWatchlistToggleListener does.
     */
    public void removeFromWatchlist(Media media) {
        homeViewModel.compositeDisposable.add(Completable.fromAction(new RemoveSerieTask(homeViewModel, streamOf(media)))
                .subscribeOn(Schedulers.io()).subscribe());
        binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        Toast.makeText(this, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    /** The report dialog (dialog_report) for the channel: its title and poster, a message, send. */
    public void showReportDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = AppHelpers.setWindowBackground(Color.TRANSPARENT, dialog.getWindow());
        AppHelpers.copyDialogAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        ViewUtils.loadImage(this, (ImageView) dialog.findViewById(R.id.image_movie_poster), media.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));
        dialog.findViewById(R.id.view_report).setOnClickListener(view -> sendReport(message.getText().toString(), dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Sends the report about the channel; ReportSubmittedObserver closes the dialog once the answer
     * is in. The previous answer and its observer are dropped first, so that only this report's
     * answer closes this dialog.
     */
    public void sendReport(String message, Dialog dialog) {
        homeViewModel.selectedReport.removeObservers(this);
        homeViewModel.selectedReport.setValue(null);
        homeViewModel.compositeDisposable.add(AppHelpers.applyDefaultConfig(repository
                .sendReport(repository.tokenManager.getToken().accessToken, media.getTitle(), message)
                .subscribeOn(Schedulers.io()))
                .subscribe(AppHelpers.createViewModelHolder(homeViewModel.selectedReport, homeViewModel.selectedReport),
                        new HomeErrorConsumer(homeViewModel)));
        homeViewModel.selectedReport.observe(this, new ReportSubmittedObserver(this, dialog));
    }
}
