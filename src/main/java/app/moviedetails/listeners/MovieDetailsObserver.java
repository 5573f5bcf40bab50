/*
 * Fills the movie detail screen each time the observed Media is emitted. It writes title, image,
 * year, overview, genres, rating and views into the activity's binding. It starts background
 * fetches for linked media, episodes, related titles and watchlist status, each added to the view
 * model's CompositeDisposable. The results return through view-model LiveData that other observers
 * render. It then wires the screen's buttons and reveals the content. It writes the activity's
 * mediaGenre and mediaLoaded fields and reads activity.media, which may differ from the emitted
 * object.
 */
package app.moviedetails.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.cache.factory.DataRepository;
import app.data.model.Episode;
import app.util.ViewUtils;
import app.presentation.viewmodel.MovieDetailErrorConsumer;
import app.presentation.viewmodel.MovieDetailsViewModel;
import app.ui.binding.ItemMovieDetailBinding;
import app.util.AppHelpers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.prinedor.android.R;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.model.genres.Genre;
import com.prinedor.android.ui.moviedetails.MovieDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MovieDetailsObserver implements Observer {
    public final MovieDetailsActivity activity;

    @Override
    public final void onChanged(Object object) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = (Media) object;
        // Without a TMDB id, neither the linked-media fetch nor the later related-titles fetch
        // starts, and their observers are never registered.
        if (media.getTmdbId() != null) {
            MovieDetailsViewModel viewModel = movieDetailsActivity.movieDetailsViewModel;
            String tmdbId = String.valueOf(media.getTmdbId());
            CompositeDisposable disposables = viewModel.compositeDisposable;
            DataRepository repository = viewModel.repository;
            // The result goes out through postValue, which accepts delivery from any thread.
            // Errors go to MovieDetailErrorConsumer.
            disposables.add(AppHelpers.applyDefaultConfig(repository.tmdbService.fetchLinkedMedia(tmdbId, repository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(Schedulers.io())).subscribe(viewModel.linkedMediaLiveData::postValue, new MovieDetailErrorConsumer(viewModel)));
            // Registering after subscribing loses nothing: LiveData hands its latest value to an
            // observer once the activity is active.
            movieDetailsActivity.movieDetailsViewModel.linkedMediaLiveData.observe(movieDetailsActivity, new LinkedMediaObserver(movieDetailsActivity, media));
        }
        if (media.getGenres() != null) {
            // Each pass overwrites mediaGenre, so it ends as the last genre's name; for Action
            // then Drama it becomes "Drama".
            Iterator<Genre> iterator = media.getGenres().iterator();
            while (iterator.hasNext()) {
                movieDetailsActivity.mediaGenre = iterator.next().getName();
            }
        }
        String backdrop = media.getBackdropPath();
        ViewUtils.loadImage(movieDetailsActivity, movieDetailsActivity.binding.imagePoster, backdrop);
        String title = media.getTitle();
        movieDetailsActivity.binding.textTitle.setText(title);
        String releaseDate = media.getReleaseDate();
        String genres = "";
        // A null or blank date clears the year. A filled one is parsed, so "2019-07-12" shows
        // "2019".
        if (releaseDate != null && !releaseDate.trim().isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            // Compares the stored value under verifyKey with verifyDefault; when they match,
            // finishAffinity closes the task's activities, but this method keeps running to its
            // end.
            if (movieDetailsActivity.sharedPreferences.getString(movieDetailsActivity.verifyKey, movieDetailsActivity.verifyDefault).equals(movieDetailsActivity.verifyDefault)) {
                movieDetailsActivity.finishAffinity();
            }
            try {
                Date date = dateFormat.parse(releaseDate);
                movieDetailsActivity.binding.textReleaseYear.setText(yearFormat.format(date));
            } catch (ParseException parseException) {
                // a malformed release date leaves the year untouched
            }
        } else {
            movieDetailsActivity.binding.textReleaseYear.setText("");
        }
        String overview = media.getOverview();
        movieDetailsActivity.binding.textOverview.setText(overview);
        // Non-null genres are joined with ", ", with no separator after the final index; Action,
        // Drama gives "Action, Drama".
        List list = media.getGenres();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    if (i == list.size() - 1) {
                        genres = genres.concat(((Genre) list.get(i)).getName());
                    } else {
                        genres = genres.concat(((Genre) list.get(i)).getName() + ", ");
                    }
                }
            }
        }
        movieDetailsActivity.binding.textGenres.setText(genres);
        if (!movieDetailsActivity.isVerified) {
            movieDetailsActivity.finishAffinity();
        }
        movieDetailsActivity.binding.titleLayout.setOnClickListener(new TitleClickListener(movieDetailsActivity));
        // media.getId() must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException here and in the later parses of the same id.
        int mediaId = Integer.parseInt(media.getId());
        MovieDetailsViewModel viewModel = movieDetailsActivity.movieDetailsViewModel;
        CompositeDisposable disposables = viewModel.compositeDisposable;
        DataRepository repository = viewModel.repository;
        // The access token is read once at subscribe time and sent with the episode request.
        String token = viewModel.tokenManager.getToken().accessToken;
        Observable<Episode> episodeFlowable = repository.apiService.fetchEpisode(mediaId, token);
        Scheduler ioScheduler = Schedulers.io();
        Observable scheduledFlowable = AppHelpers.applyDefaultConfig(episodeFlowable.subscribeOn(ioScheduler));
        MutableLiveData<Episode> episodeLiveData = viewModel.episodeLiveData;
        disposables.add(scheduledFlowable.subscribe(AppHelpers.createViewModelHolder(episodeLiveData, episodeLiveData), new MovieDetailErrorConsumer(viewModel)));
        movieDetailsActivity.movieDetailsViewModel.episodeLiveData.observe(movieDetailsActivity, new EpisodeObserver(movieDetailsActivity));
        if (media.getTmdbId() != null) {
            // The related request takes the TMDB id as an int, while the linked-media request
            // above takes it as a string, so it must also parse as an integer.
            int tmdbId = Integer.parseInt(media.getTmdbId());
            MovieDetailsViewModel relatedViewModel = movieDetailsActivity.movieDetailsViewModel;
            CompositeDisposable relatedDisposables = relatedViewModel.compositeDisposable;
            DataRepository relatedRepository = relatedViewModel.repository;
            relatedDisposables.add(AppHelpers.applyDefaultConfig(relatedRepository.tmdbService.fetchRelated(tmdbId, relatedRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler)).subscribe(relatedViewModel.relatedMoviesLiveData::postValue, new MovieDetailErrorConsumer(relatedViewModel)));
            movieDetailsActivity.movieDetailsViewModel.relatedMoviesLiveData.observe(movieDetailsActivity, new RelatedMoviesObserver(movieDetailsActivity));
        }
        float rating = media.getVoteAverage();
        // The bar shows half the vote average, so 8.4 fills 4.2 stars, while the text shows the
        // raw 8.4.
        movieDetailsActivity.binding.ratingBar.setRating(rating / 2.0F);
        movieDetailsActivity.binding.textRating.setText(String.valueOf(rating));
        String views = media.getViews();
        // views must also parse as an integer before it is formatted and appended to the localized
        // label.
        movieDetailsActivity.binding.textViews.setText(movieDetailsActivity.getString(R.string.views) + ViewUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
        String id = media.getId();
        // When the setting equals 1, the watchlist state comes from the local repository's
        // LiveData; otherwise it is fetched from the API and delivered through watchlistLiveData.
        if (movieDetailsActivity.settingsManager.getSettings().getLocalWatchlist() == 1) {
            movieDetailsActivity.repository.getWatchlistItem(Integer.parseInt(id)).observe(movieDetailsActivity, new FavoriteStatusObserver(movieDetailsActivity));
        } else {
            MovieDetailsViewModel watchlistViewModel = movieDetailsActivity.movieDetailsViewModel;
            CompositeDisposable watchlistDisposables = watchlistViewModel.compositeDisposable;
            DataRepository watchlistRepository = watchlistViewModel.repository;
            String accessToken = watchlistViewModel.tokenManager.getToken().accessToken;
            watchlistDisposables.add(AppHelpers.applyDefaultConfig(watchlistRepository.apiService.fetchWatchlistStatus(id, accessToken).subscribeOn(ioScheduler)).subscribe(watchlistViewModel.watchlistLiveData::postValue, new MovieDetailErrorConsumer(watchlistViewModel)));
            movieDetailsActivity.movieDetailsViewModel.watchlistLiveData.observe(movieDetailsActivity, new WatchlistObserver(movieDetailsActivity));
        }
        // The premium badge uses activity.media, not the emitted media.
        if (movieDetailsActivity.media.getPremium() == 1) {
            movieDetailsActivity.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            movieDetailsActivity.binding.premiumBadge.setVisibility(View.GONE);
        }
        // Adds a scroll listener to the scroll view's tree observer; it receives the emitted
        // media.
        movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(movieDetailsActivity, media));
        ItemMovieDetailBinding binding = movieDetailsActivity.binding;
        ViewUtils.setupToolbar(movieDetailsActivity, binding.toolbar, binding.appBarLayout);
        movieDetailsActivity.binding.buttonShare.setOnClickListener(new ShareClickListener(movieDetailsActivity, media));
        movieDetailsActivity.binding.buttonReport.setOnClickListener(new ReportClickListener(movieDetailsActivity, media));
        movieDetailsActivity.binding.buttonPlay.setOnClickListener(new PlayClickListener(movieDetailsActivity, media));
        movieDetailsActivity.binding.buttonFavorite.setOnClickListener(new FavoriteClickListener(movieDetailsActivity, media));
        movieDetailsActivity.binding.buttonDownload.setOnClickListener(new DownloadClickListener(movieDetailsActivity, media));
        // The icon is chosen from activity.media's id, not the emitted media's id.
        if (movieDetailsActivity.repository.isFavorite(Integer.parseInt(movieDetailsActivity.media.getId()))) {
            movieDetailsActivity.binding.buttonFavorite.setImageResource(R.drawable.ic_in_favorite);
        } else {
            movieDetailsActivity.binding.buttonFavorite.setImageResource(R.drawable.add_from_queue);
        }
        DataRepository activityRepository = movieDetailsActivity.repository;
        int episodeMediaId = Integer.parseInt(media.getId());
        // The episodes button is shown and wired only when the episode DAO reports episodes for
        // this id; otherwise it is removed from layout.
        if (activityRepository.episodeDao.hasEpisodes(episodeMediaId)) {
            movieDetailsActivity.binding.buttonEpisodes.setVisibility(View.VISIBLE);
            movieDetailsActivity.binding.buttonEpisodes.setOnClickListener(new EpisodesClickListener(movieDetailsActivity));
        } else {
            movieDetailsActivity.binding.buttonEpisodes.setVisibility(View.GONE);
        }
        movieDetailsActivity.binding.buttonTrailer.setOnClickListener(new TrailerClickListener(movieDetailsActivity, media));
        // mediaLoaded is set before the progress bar is hidden and the scroll view, trailer button
        // and content layout are shown.
        movieDetailsActivity.mediaLoaded = true;
        movieDetailsActivity.binding.progressBar.setVisibility(View.GONE);
        movieDetailsActivity.binding.scrollView.setVisibility(View.VISIBLE);
        movieDetailsActivity.binding.buttonTrailer.setVisibility(View.VISIBLE);
        movieDetailsActivity.binding.contentLayout.setVisibility(View.VISIBLE);
    }

    public MovieDetailsObserver(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }
}
