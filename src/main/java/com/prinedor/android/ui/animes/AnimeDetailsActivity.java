package com.prinedor.android.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.core.ui.config.AuthManager;
import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.data.model.stream.StreamGroup;
import app.season.Season;
import app.ui.animes.AnimeReportClickListener;
import app.ui.animes.AnimeShareClickListener;
import app.ui.animes.AnimeWatchlistClickListener;
import app.ui.binding.DetailScreenBinding;
import app.ui.details.DetailsAdapter;
import app.ui.details.DetailsScreen;
import app.ui.details.MediaRowAdapter;
import app.ui.details.ResumePlayClickListener;
import app.ui.details.SeasonSelectedListener;
import app.ui.viewmodel.SeriesViewModel;
import app.util.ViewUtils;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.data.model.media.Resume;
import com.prinedor.android.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The anime details screen (item_anime_detail). The lists start it with the title (a Media) under
 * the extra "movie"; the anime is loaded again from the backend with its seasons. As on the serie
 * screen, the season spinner picks the season whose episodes the list shows (DetailsAdapter, which
 * plays them as anime episodes), with the cast and "more like this" rows and the favourite, share
 * and report buttons (app.ui.animes), and the resume block, whose play row plays the anime's
 * episodes as the serie screen's does (ResumePlayClickListener).
 */
public class AnimeDetailsActivity extends DetailsScreen implements SeasonSelectedListener.SeasonHost {

    public DetailScreenBinding binding;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public DataRepository repository;
    @Inject
    public AuthManager authManager;
    @Inject
    public SharedPreferences preferences;

    /** The anime: the one started with, then the one loaded with its seasons. */
    public Media media;
    /** The anime as the watchlist table keeps it. */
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
        binding = DataBindingUtil.setContentView(this, R.layout.item_anime_detail);
        media = getIntent().getParcelableExtra("movie");
        series = new Series(media.getId(), media.getTmdbId(), media.getName(), media.getPosterPath());
        youtubeFormat = "360p".equals(settingsManager.getSettings().getDefaultYoutubeQuality()) ? 18 : 22;
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SeriesViewModel.class);

        binding.scrollView.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The trailer screen is not part of this screen's job: its button stays hidden.
        binding.playTrailerButton.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(view -> finish());
        binding.favoriteIcon.setImageResource(repository.hasFavoriteSerie(Integer.parseInt(series.getId()))
                ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        binding.favoriteIcon.setOnClickListener(new AnimeWatchlistClickListener(this));
        binding.shareIcon.setOnClickListener(new AnimeShareClickListener(this, media));
        binding.reportIcon.setOnClickListener(new AnimeReportClickListener(this, media));

        binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(this));
        castAdapter = new MediaRowAdapter(this);
        binding.castRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.castRecycler.setAdapter(castAdapter);
        relatedAdapter = new MediaRowAdapter(this);
        binding.myLikeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.myLikeRecycler.setAdapter(relatedAdapter);

        viewModel.mediaLiveData.observe(this, this::onAnimeLoaded);
        viewModel.streamsLiveData.observe(this, this::onStreamsLoaded);
        viewModel.castLiveData.observe(this, list -> castAdapter.setItems(list.getMedia()));
        viewModel.relatedLiveData.observe(this, this::onRelatedLoaded);
        viewModel.resumeLiveData.observe(this, this::onResumeLoaded);
        viewModel.loadAnime(media.getId());
        viewModel.loadStreams(media.getId());
        viewModel.loadCastAndRelated();
        viewModel.loadResume(media.getId());
    }

    /** Fills the page from the loaded anime and offers its seasons. */
    private void onAnimeLoaded(Media anime) {
        media = anime;
        binding.serieNameText.setText(anime.getName());
        binding.serieTitleText.setText(anime.getName());
        binding.serieOverviewText.setText(anime.getOverview());
        binding.releaseText.setText(anime.getFirstAirDate());
        binding.ratingBar.setRating(anime.getVoteAverage() / 2);
        binding.ratingText.setText(String.valueOf(anime.getVoteAverage()));
        binding.viewsText.setText(anime.getViews());
        ViewUtils.loadImage(this, binding.posterImage, anime.getBackdropPath());
        binding.genresText.setText(ViewUtils.genreNames(anime.getGenres()));
        List<Season> seasons = anime.getSeasons() != null ? anime.getSeasons() : new ArrayList<>();
        binding.seasonText.setText(getString(R.string.seasons_count, seasons.size()));

        episodesAdapter = new DetailsAdapter(this, anime, "anime", settingsManager, authManager, repository);
        binding.episodesRecycler.setAdapter(episodesAdapter);
        ArrayAdapter<Season> seasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seasons);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.planetsSpinner.setAdapter(seasonAdapter);
        binding.planetsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(this));

        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    /** The resume block of the anime (SerieDetailsActivity.showResume); its play row plays the anime's episodes. */
    private void onResumeLoaded(Resume resume) {
        SerieDetailsActivity.showResume(resume, media, authManager, repository, binding.topResumeLayout,
                binding.resumePlayTitle, binding.resumeProgressBar, binding.timeRemainingText);
        binding.resumePlayLayout.setOnClickListener(new ResumePlayClickListener(this, media, "anime"));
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
        binding.relatedNotFoundLayout.setVisibility(related == null || related.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The episode list shows the season's episodes (once their stream groups are loaded). */
    @Override
    public void showSeason(Season season) {
        selectedSeason = season;
        if (streams != null && episodesAdapter != null) {
            episodesAdapter.showSeason(season, streams);
        }
    }
}
