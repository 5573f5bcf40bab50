package com.prinedor.android.ui.seriedetails;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.data.model.EpisodeList;
import app.data.model.episode.Video;
import app.data.model.media.MediaItem;
import app.data.model.stream.StreamGroup;
import app.season.Season;
import app.ui.binding.MovieDetailBinding;
import app.ui.details.DetailsAdapter;
import app.ui.details.DetailsScreen;
import app.ui.details.MediaRowAdapter;
import app.ui.details.ReportDialogClickListener;
import app.ui.details.ResumePlayClickListener;
import app.ui.details.SeasonSelectedListener;
import app.ui.details.SerieLinksCallback;
import app.ui.details.ShareClickListener;
import app.ui.details.WatchlistClickListener;
import app.ui.details.YoutubeLoader;
import app.ui.viewmodel.SeriesViewModel;
import app.util.AppHelpers;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.data.model.media.Resume;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The serie details screen (serie_details). The lists start it with the title (a Media) under the
 * extra "movie"; the serie is loaded again from the backend with its seasons. The season spinner
 * picks the season whose episodes the list shows (DetailsAdapter, which plays them); the cast and
 * "more like this" rows, the favourite, share and report buttons, and the resume block (the user's
 * resume point of the serie; its button plays the serie's episodes through StreamObserver) come
 * with it. The listeners of app.ui.details read the fields below.
 *
 * <p>MovieDetailBinding holds this layout's views under other names: categorySpinner is the
 * season spinner, firstList the cast row, secondList the episodes, thirdList the related row,
 * gridLayout the "nothing related" text, closeImage/favoriteButton the favourite button, starImage
 * the report button, badgeImage the share button, logoImage the back button, iconImage the
 * picture; headerText the toolbar's name, captionText the title, subheaderText the overview,
 * bodyText the release, actionText the seasons, titleText the genres, startText the rating and
 * endText the views; tabLayout the resume block, footerLayout its button, footerText its title,
 * footerProgress its bar, labelText its time left; primaryButton the trailer button.
 */
public class SerieDetailsActivity extends DetailsScreen implements SeasonSelectedListener.SeasonHost {

    public MovieDetailBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public DataRepository mediaRepository;
    @Inject
    public AuthManager authManager;
    @Inject
    public SharedPreferences preferences;

    /** The serie: the one started with, then the one loaded with its seasons. */
    public Media media;
    /** The serie as the watchlist table keeps it. */
    public Series series;

    public MediaRowAdapter castAdapter;
    public MediaRowAdapter relatedAdapter;

    /** The stream groups of every episode, once loaded. */
    private List<StreamGroup> streams;
    private Season selectedSeason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);
        media = getIntent().getParcelableExtra("movie");
        series = new Series(media.getId(), media.getTmdbId(), media.getName(), media.getPosterPath());
        youtubeFormat = "360p".equals(settingsManager.getSettings().getDefaultYoutubeQuality()) ? 18 : 22;
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SeriesViewModel.class);

        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The trailer screen is not part of this screen's job: its button stays hidden.
        binding.primaryButton.setVisibility(View.GONE);
        binding.logoImage.setOnClickListener(view -> finish());
        binding.favoriteButton.setImageResource(mediaRepository.hasFavoriteSerie(Integer.parseInt(series.getId()))
                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        binding.favoriteButton.setOnClickListener(new WatchlistClickListener(this));
        binding.badgeImage.setOnClickListener(new ShareClickListener(this, media));
        binding.starImage.setOnClickListener(new ReportDialogClickListener(this, media));

        binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        castAdapter = new MediaRowAdapter(this);
        binding.firstList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.firstList.setAdapter(castAdapter);
        relatedAdapter = new MediaRowAdapter(this);
        binding.thirdList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.thirdList.setAdapter(relatedAdapter);

        viewModel.mediaLiveData.observe(this, this::onSerieLoaded);
        viewModel.streamsLiveData.observe(this, this::onStreamsLoaded);
        viewModel.castLiveData.observe(this, list -> castAdapter.setItems(list.getMedia()));
        viewModel.relatedLiveData.observe(this, this::onRelatedLoaded);
        viewModel.resumeLiveData.observe(this, this::onResumeLoaded);
        viewModel.loadSerie(media.getId());
        viewModel.loadStreams(media.getId());
        viewModel.loadCastAndRelated();
        viewModel.loadResume(media.getId());
    }

    /** Fills the page from the loaded serie and offers its seasons. */
    private void onSerieLoaded(Media serie) {
        media = serie;
        binding.headerText.setText(serie.getName());
        binding.captionText.setText(serie.getName());
        binding.subheaderText.setText(serie.getOverview());
        binding.bodyText.setText(serie.getFirstAirDate());
        binding.ratingBar.setRating(serie.getVoteAverage() / 2);
        binding.startText.setText(String.valueOf(serie.getVoteAverage()));
        binding.endText.setText(serie.getViews());
        ViewUtils.loadImage(this, binding.iconImage, serie.getBackdropPath());
        binding.titleText.setText(ViewUtils.genreNames(serie.getGenres()));
        List<Season> seasons = serie.getSeasons() != null ? serie.getSeasons() : new ArrayList<>();
        binding.actionText.setText(getString(R.string.seasons_count, seasons.size()));

        episodesAdapter = new DetailsAdapter(this, serie, "1", settingsManager, authManager, mediaRepository);
        binding.secondList.setAdapter(episodesAdapter);
        ArrayAdapter<Season> seasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seasons);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(seasonAdapter);
        binding.categorySpinner.setOnItemSelectedListener(new SeasonSelectedListener(this));

        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    private void onStreamsLoaded(Episode wrapper) {
        streams = wrapper.getStreams();
        if (selectedSeason != null) {
            showSeason(selectedSeason);
        }
    }

    private void onRelatedLoaded(Episode wrapper) {
        List<Media> related = wrapper.getMedia();
        relatedAdapter.setItems(related);
        binding.gridLayout.setVisibility(related == null || related.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The episode list shows the season's episodes (once their stream groups are loaded). */
    @Override
    public void showSeason(Season season) {
        selectedSeason = season;
        if (streams != null && episodesAdapter != null) {
            episodesAdapter.showSeason(season, streams);
        }
    }

    /** The resume block of the serie (showResume); its button plays the serie's episodes. */
    private void onResumeLoaded(Resume resume) {
        showResume(resume, media, authManager, mediaRepository, binding.tabLayout, binding.footerText,
                binding.footerProgress, binding.labelText);
        binding.footerLayout.setOnClickListener(new ResumePlayClickListener(this, media, "1"));
    }

    /**
     * The resume block (block: title, bar, time left) shows the user's resume point of the serie or
     * anime (how far, how long is left; positions are seconds), where the title may play for the
     * user: a free title, or a user whose subscription is active. Any other answer keeps it hidden.
     */
    public static void showResume(Resume resume, Media media, AuthManager authManager, DataRepository repository,
                                  View block, android.widget.TextView title, android.widget.ProgressBar progress,
                                  android.widget.TextView timeLeft) {
        boolean playable = media.getPremium() == 0 || AppHelpers.getUserActive(authManager) == 1;
        if (!playable || resume.getPosition() == null || resume.getDuration() == null || resume.getDuration() == 0
                || !media.getId().equals(resume.getMediaId())
                || !ViewUtils.currentUserId(repository).equals(resume.getUserId())) {
            block.setVisibility(View.GONE);
            return;
        }
        block.setVisibility(View.VISIBLE);
        title.setText(media.getName());
        progress.setProgress((int) (resume.getPosition() * 100.0 / resume.getDuration()));
        timeLeft.setText(ViewUtils.formatRemaining(
                TimeUnit.SECONDS.toMillis(resume.getDuration() - resume.getPosition()), false));
    }

    /**
     * Plays a link of the first episode of the list in the in-app player, as that episode of the
     * serie or anime (of the history entry's type), and saves the history entry.
     */
    public static void startStream(DetailsScreen activity, String url, History history, EpisodeList source,
                                   Media media) {
        app.data.model.episode.Episode episode = source.getEpisodes().get(0);
        play(activity, url, history, media, episode.getName(), episode.getPosterPath(), episode.getOverview());
    }

    /**
     * The in-app choice of an episode row's link (PlayerChooserClickListener): the screen's episode
     * rows play it as the episode being played (DetailsAdapter.playing).
     */
    public static void startStream(DetailsScreen activity, String url, History history, Episode source,
                                   Media media) {
        activity.episodesAdapter.startPlayer(activity.episodesAdapter.playing, url, 0);
    }

    private static void play(DetailsScreen activity, String url, History history, Media media, String name,
                             String poster, String overview) {
        activity.history = history;
        activity.viewModel.compositeDisposable.add(Completable
                .fromAction(() -> activity.viewModel.repository.historyDao.saveHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe());
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaItem.create(media.getId(), media.getName(), null, history.mediaType, name, url,
                poster, null, null, name, media.getBackdropPath(), media.getOverview(), null, overview, null, poster,
                1, 0, null, null, null, 0, 0, null, null, media.getVoteAverage()));
        activity.startActivity(intent);
    }

    /**
     * Plays the first episode of the episode list it receives (once; it then stops observing), for
     * the serie or anime (media) with its history entry: a YouTube video is extracted first
     * (YoutubeLoader), a hosted one resolved (SerieLinksCallback), any other streamed at once.
     */
    public static final class StreamObserver implements Observer<EpisodeList> {
        public final DetailsScreen activity;
        public final Media media;
        public final History history;

        public StreamObserver(DetailsScreen activity, Media media, History history) {
            this.activity = activity;
            this.media = media;
            this.history = history;
        }

        @Override
        public void onChanged(EpisodeList list) {
            activity.viewModel.episodeListLiveData.removeObserver(this);
            Video video = list.getEpisodes().get(0).getVideos().get(0);
            if (video.getYoutubeLink() == 1) {
                new YoutubeLoader(this, activity, list).extract(video.getLink());
            } else if (video.getSupportedHosts() == 1) {
                c.l.a.c_2 resolver = new c.l.a.c_2(activity);
                resolver.b_3 = new SerieLinksCallback(this, list);
                resolver.b(video.getLink());
            } else {
                startStream(activity, video.getLink(), history, list, media);
            }
        }
    }
}
