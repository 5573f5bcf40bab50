package app.presentation.viewmodel;

import app.cache.factory.DataRepository;
import app.client.core.util.config.TokenManager;

import javax.inject.Inject;

/**
 * The name under which the movie details screen obtains its view model (MovieDetailsActivity,
 * MovieDetailsObserver); the same view model as MovieDetailViewModel, which the error consumer
 * and the favourite and history actions take.
 */
public class MovieDetailsViewModel extends MovieDetailViewModel {

    @Inject
    public MovieDetailsViewModel(DataRepository repository, TokenManager tokenManager) {
        super(repository, tokenManager);
    }
}
