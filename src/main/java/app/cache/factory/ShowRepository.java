package app.cache.factory;

import app.cache.remote.ShowService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The repository of DetailViewModel: only its service is used.
 */
@Singleton
public class ShowRepository {
    public final ShowService apiService;

    @Inject
    public ShowRepository(ShowService apiService) {
        this.apiService = apiService;
    }
}
