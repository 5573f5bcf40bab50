package com.prinedor.android.ui.player.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.C;
import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.config.AppConfig;
import app.data.model.Episode;
import app.data.model.links.StreamInfo;
import app.data.model.media.MediaItem;
import app.data.model.stream.MediaStream;
import app.data.model.stream.StreamGroup;
import app.player.activity.BasePlayerActivity;
import app.player.activity.EpisodeClickListener;
import app.player.activity.ExternalPlayerClickListener;
import app.player.activity.PlayerAdDisplayListener;
import app.player.activity.PlayerEpisodeAdapter;
import app.player.activity.SearchOpenListener;
import app.player.activity.SearchPagedListMapper;
import app.player.activity.SearchPanel;
import app.player.activity.SearchResultsAdapter;
import app.player.config.PlaybackState;
import app.player.config.PlayerConfig;
import app.player.controller.PlayerControllerImpl;
import app.player.helpers.SpeedMenuBuilder;
import app.player.helpers.SpeedOptionListener;
import app.player.state.AdState;
import app.player.state.ContentState;
import app.player.state.EndedState;
import app.player.state.PlaybackListener;
import app.player.state.PlayerEventCallback;
import app.player.state.StateCallback;
import app.player.state.viewmodel.PlaybackViewModel;
import app.season.Season;
import app.ui.details.DetailsAdapter;
import app.ui.home.HomeFragment;
import app.util.ViewUtils;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import player.ads.LiveTvAdapter;
import player.ads.PlayerAdController;
import player.ads.PlayerHost;
import player.ads.PlayerLinkLoader;
import timber.log.Timber;

/**
 * The in-app player screen. The play buttons start it with the item to play (a MediaItem) under
 * the extra "easyplex_media_key"; BasePlayerActivity builds the ExoPlayer chain, checks the stored
 * licence status and ties the player to the lifecycle. This screen adds what it plays around that:
 * the episodes of a series or anime and the next episode, the live-channel list with zapping, the
 * in-player search, the stream list, the speed menu, opening the stream in an external player,
 * and the position to resume at when the player is rebuilt.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements PlayerHost {

    /** Page size of the player's paged lists (search results, live channels). */
    private static final int PAGE_SIZE = 12;

    @Inject
    public DataRepository repository;
    @Inject
    public ApiClient apiClient;
    @Inject
    public AuthManager authManager;

    // The state machine and what BasePlayerActivity wires into it on each initialisation.
    public PlaybackViewModel playbackViewModel;
    public final PlaybackState playbackState = new PlaybackState();
    public final PlayerConfig playerConfig = new PlayerConfig();
    public final PlaybackListener contentState = new ContentState();
    public final PlaybackListener adState = new AdState();
    public final PlaybackListener endedState = new EndedState();
    public final PlayerEventCallback controllerCallback = new PlayerEventCallback();
    /** Keeps isAdPlaying in step with the state machine. */
    public final StateCallback stateCallback = state -> isAdPlaying = state == adState;
    public final SpeedMenuBuilder speedMenuBuilder = new SpeedMenuBuilder();
    public PlayerControllerImpl playerUi;
    public PlayerAdController adHandler;
    /** False for a series ("1"), whose episodes follow one another. */
    public boolean isStandardMode;
    /** An interstitial is on: the next item waits for it. */
    public boolean adPending;

    // The in-player search.
    public PagedList.Config pagedListConfig;
    public SearchResultsAdapter searchAdapter;
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public LiveData<PagedList<Media>> searchResults;

    // The episodes of the season being played, and the one playing.
    public List<app.data.model.episode.Episode> episodes;
    /** The series or anime whose season that is. */
    public Media show;
    public int episodePosition;
    public PlayerEpisodeAdapter episodeAdapter;
    /** The StartApp ad shown before an episode, when it is the player's ad network. */
    public StartAppAd startAppAd;

    public LiveTvAdapter liveTvAdapter;

    // Where the item was when the player was released, to resume there.
    private String resumeUrl;
    private long resumePosition = C.TIME_UNSET;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        prefKey = HomeFragment.getStatusPrefKey();
        defaultPrefValue = HomeFragment.getStatusPrefDefault();
        useExoPlayer = true;
        MediaItem item = (MediaItem) getIntent().getSerializableExtra("easyplex_media_key");
        playbackType = item == null ? null : item.mediaType;
        super.onCreate(savedInstanceState);

        playbackViewModel = new ViewModelProvider(this).get(PlaybackViewModel.class);
        playerUi = (PlayerControllerImpl) getPlayerController();
        adHandler = new PlayerAdController(this);

        pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build();
        searchAdapter = new SearchResultsAdapter(this);
        searchResults = Transformations.switchMap(searchQuery, new SearchPagedListMapper(this));
        if (binding.playerView.getControlView() != null) {
            binding.playerView.getControlView().binding.searchButton
                    .setOnClickListener(new SearchOpenListener(new SearchPanel(this)));
            binding.playerView.getControlView().findViewById(R.id.controller_streams)
                    .setOnClickListener(view -> binding.sixthFrame.setVisibility(View.VISIBLE));
        }

        episodeAdapter = new PlayerEpisodeAdapter(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(episodeAdapter);
        AppConfig config = deviceInfo.getConfig();
        if (settingsRepo.getSettings().getPremium() == 0 && config.getAdsPlayer() == 1
                && "StartApp".equals(config.getDefaultNetworkPlayer())
                && deviceInfo.getAdsSettings().getStartAppId() != null) {
            startAppAd = new StartAppAd(this);
        }

        // The close buttons of the player's panels (backImage closes the stream panel, sixthFrame).
        binding.backImage.setOnClickListener(view -> binding.sixthFrame.setVisibility(View.GONE));
        binding.imageView.setOnClickListener(view -> binding.thirdFrame.setVisibility(View.GONE));
        binding.nextImage.setOnClickListener(view -> binding.overlayLayout.setVisibility(View.GONE));
        binding.closeImage.setOnClickListener(view -> binding.fourthFrame.setVisibility(View.GONE));
        binding.posterImage.setOnClickListener(view -> binding.eighthFrame.setVisibility(View.GONE));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        if (playerUi != null) {
            playerUi.stopTracking();
        }
        super.onDestroy();
    }

    /**
     * Gives the player the item's media source, at the position it was released at if it is the
     * same stream, and plays it unless an interstitial is pending.
     */
    public void loadMedia(MediaItem item) {
        mediaItem = item;
        if (item.url != null && item.url.equals(resumeUrl) && resumePosition != C.TIME_UNSET) {
            player.setMediaSource(buildMediaSource(item), resumePosition);
        } else {
            player.setMediaSource(buildMediaSource(item));
        }
        player.prepare();
        player.setPlayWhenReady(!adPending);
    }

    /** A movie (or any single item) has no episodes; the movie's streams fill the stream panel once. */
    public void setupMovie() {
        playerUi.setEpisodesAvailable(false);
        playerUi.setNextAvailable(false);
        if (binding.episodeView.getAdapter() == null) {
            disposables.add(repository.loadMovie(mediaItem.id, deviceInfo.getSettings().profileId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showStreams, error -> Timber.w(error, "streams of %s not loaded", mediaItem.id)));
        }
    }

    /** The stream panel (episodeView) lists the title's streams; a pick plays it (StreamClickListener). */
    private void showStreams(Media media) {
        List<StreamInfo> streams = new ArrayList<>();
        for (MediaStream stream : media.getStreams()) {
            streams.add(new StreamInfo(mediaItem.title, stream.getLink(), stream.getServer()));
        }
        binding.episodeView.setLayoutManager(new LinearLayoutManager(this));
        binding.episodeView.setAdapter(new PlayerLinkLoader(this, streams));
    }

    /** Loads the season of the series item once (the item's id is the series). */
    public void setupSeries() {
        if (episodes == null) {
            loadSeason(repository.loadSerie(mediaItem.id));
        }
    }

    /** Loads the season of the anime item once (the item's id is the anime). */
    public void setupAnime() {
        if (episodes == null) {
            loadSeason(repository.loadAnime(mediaItem.id));
        }
    }

    /**
     * The season of the item's season number (the first without a match) fills the episode list;
     * the item's episode number (from 1) marks the episode playing.
     */
    private void loadSeason(Observable<Media> show) {
        disposables.add(show.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    Season season = media.getSeasons().get(0);
                    for (Season each : media.getSeasons()) {
                        if (String.valueOf(mediaItem.seasonNumber).equals(each.getSeasonNumber())) {
                            season = each;
                        }
                    }
                    this.show = media;
                    episodes = season.getEpisodes();
                    episodePosition = mediaItem.episodeNumber == null ? 0 : mediaItem.episodeNumber - 1;
                    episodeAdapter.setEpisodes(episodes);
                    binding.descriptionText.setText(season.getName());
                    playerUi.setEpisodesAvailable(true);
                    playerUi.setNextAvailable(episodePosition + 1 < episodes.size());
                }, error -> Timber.w(error, "season of %s not loaded", mediaItem.id)));
    }

    /**
     * Plays the episode at the position of the list: its streams are fetched, then, after the
     * StartApp ad when that is due, the series or anime episode loads.
     */
    public void playEpisodeAt(int position) {
        app.data.model.episode.Episode episode = episodes.get(position);
        disposables.add(repository.getEpisodeStreams(episode.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streams -> {
                    if (startAppAd != null) {
                        startAppAd.showAd(new PlayerAdDisplayListener(this, streams, position));
                    } else if ("1".equals(playerUi.getMediaType())) {
                        loadSeriesEpisode(streams, position);
                    } else {
                        loadAnimeEpisode(streams, position);
                    }
                }, error -> binding.leftFrame.setVisibility(View.VISIBLE)));
    }

    /** Plays a series episode of the list with the first link of its streams, opened as the details screen's rows do. */
    public void loadSeriesEpisode(Episode streams, int position) {
        playEpisode(streams, position, "1");
    }

    /** Plays an anime episode of the list with the first link of its streams, opened as the details screen's rows do. */
    public void loadAnimeEpisode(Episode streams, int position) {
        playEpisode(streams, position, "anime");
    }

    /**
     * The link goes through the details screen's link handling (YouTube extraction, the resolver
     * for a hosted link); where that starts the in-app player or the player chooser, the episode
     * plays here instead.
     */
    private void playEpisode(Episode streams, int position, String type) {
        new DetailsAdapter.LinkCallback(new DetailsAdapter(this, show, type, deviceInfo, authManager, repository) {
            @Override
            public void startPlayer(StreamGroup group, String url, int index) {
                playEpisode(url, position, type);
            }

            @Override
            public void choosePlayer(StreamGroup group, String url) {
                playEpisode(url, position, type);
            }
        }, null).openLink(streams.getStreams().get(0), 0);
    }

    private void playEpisode(String url, int position, String type) {
        app.data.model.episode.Episode episode = episodes.get(position);
        episodePosition = position;
        playMediaItem(MediaItem.create(mediaItem.id, mediaItem.title, mediaItem.quality, type,
                episode.getName(), url, episode.getPosterPath(), null, mediaItem.seasonNumber,
                episode.getName(), episode.getPosterPath(), episode.getOverview(),
                mediaItem.description, episode.getOverview(), mediaItem.qualityLabel,
                episode.getPosterPath(), position + 1, mediaItem.type, null, null, mediaItem.rating,
                0, 0, null, null, episode.getVoteAverage()));
        binding.thirdFrame.setVisibility(View.GONE);
        binding.eighthFrame.setVisibility(View.GONE);
        playerUi.setNextAvailable(position + 1 < episodes.size());
    }

    /** Plays the item in place of the current one (live zapping, next episode). */
    @Override
    public void playMediaItem(MediaItem item) {
        adPending = false;
        resumePosition = C.TIME_UNSET;
        mediaItem = item;
        playbackViewModel.mediaItem = item;
        binding.playerView.setMediaModel(item);
        binding.mediaTitle.setText(item.mediaName);
        if (player != null) {
            loadMedia(item);
        }
    }

    /** Plays the item chosen in the stream list (the same as {@link #playMediaItem}) and closes the list. */
    public void startPlayback(MediaItem item) {
        playMediaItem(item);
        binding.sixthFrame.setVisibility(View.GONE);
    }

    /** An interstitial is about to show: the current item pauses until the next one starts. */
    @Override
    public void setAdPending(boolean pending) {
        adPending = pending;
        if (pending && player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void showLoading(boolean loading) {
        binding.playerView.setLoading(loading);
    }

    /** Remembers where the item was, so that the rebuilt player resumes there. */
    @Override
    public void releaseTrackers() {
        if (player != null && mediaItem != null) {
            resumeUrl = mediaItem.url;
            resumePosition = player.getCurrentPosition();
        }
    }

    @Override
    public void onBackClicked(View view) {
        finish();
    }

    /** Offers VLC, MX Player and Web Video Caster for the current stream. */
    @Override
    public void onExternalPlayerClicked(View view) {
        ArrayList<String> names = new ArrayList<>(Arrays.asList("VLC", "MX PLAYER", "Web Video Caster"));
        new AlertDialog.Builder(this)
                .setTitle(R.string.label_open_links_in_external_players)
                .setItems(names.toArray(new String[0]), new ExternalPlayerClickListener(this, names))
                .show();
    }

    @Override
    public void onEpisodesClicked(View view) {
        binding.thirdFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNextEpisodeClicked(View view) {
        new EpisodeClickListener(this, episodePosition + 1).onClick(view);
    }

    /** Shows the live channels (the backend's "live" list); a click zaps to one (LiveTvAdapter). */
    @Override
    public void onLiveChannelsClicked(View view) {
        if (liveTvAdapter == null) {
            liveTvAdapter = new LiveTvAdapter(this, this, settingsRepo, deviceInfo, authManager, prefs);
            binding.gridView.setLayoutManager(new LinearLayoutManager(this));
            binding.gridView.setAdapter(liveTvAdapter);
            new LivePagedListBuilder<>(new ListDataSourceFactory(apiClient, deviceInfo, "live", false),
                    pagedListConfig).build().observe(this, liveTvAdapter::submitList);
        }
        binding.overlayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSpeedClicked(View view) {
        new SpeedOptionListener(speedMenuBuilder).onClick(view);
    }

    /**
     * At the end of an episode the next one of the season plays, at once with the autoplay setting
     * on ("autoplay_check", on by default), otherwise from the card that shows it. Other items stop.
     */
    @Override
    public void onPlaybackEnded() {
        if (episodes == null || episodePosition + 1 >= episodes.size()) {
            return;
        }
        int next = episodePosition + 1;
        if (prefs.getBoolean("autoplay_check", true)) {
            playEpisodeAt(next);
            return;
        }
        app.data.model.episode.Episode episode = episodes.get(next);
        binding.genreText.setText(episode.getName());
        binding.yearText.setText(episode.getOverview());
        ViewUtils.loadImage(this, binding.iconImage, episode.getPosterPath());
        binding.adFrame.setOnClickListener(new EpisodeClickListener(this, next));
        binding.eighthFrame.setVisibility(View.VISIBLE);
    }
}
