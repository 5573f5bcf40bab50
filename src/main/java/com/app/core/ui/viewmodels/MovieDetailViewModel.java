package com.app.core.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.cache.factory.DataRepository;
import app.client.core.util.config.TokenManager;

import com.prinedor.android.data.local.entity.Media;

import javax.inject.Inject;

/**
 * The movie details view model under the name and members TrailerPreviewActivity uses: details is
 * the movie (movieDetailLiveData) and loadDetails loads it (loadMovieDetails).
 */
public class MovieDetailViewModel extends app.presentation.viewmodel.MovieDetailViewModel {

    /** The movie that loadDetails loads; the same holder as movieDetailLiveData. */
    public final MutableLiveData<Media> details = movieDetailLiveData;

    @Inject
    public MovieDetailViewModel(DataRepository repository, TokenManager tokenManager) {
        super(repository, tokenManager);
    }

    /** Loads the movie of an id into details. */
    public void loadDetails(String id) {
        loadMovieDetails(id);
    }
}
