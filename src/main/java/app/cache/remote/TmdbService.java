package app.cache.remote;

import app.cache.model.RelatedMoviesResponse;

import com.prinedor.android.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The TMDB-like look-ups of the movie screen, reached as DataRepository.tmdbService
 * (MovieDetailsObserver), with the TMDB key of the settings.
 */
public interface TmdbService {

    /** The media linked to a TMDB id. */
    @GET("tmdb/movie/{id}/linked")
    Observable<Media> fetchLinkedMedia(@Path("id") String tmdbId, @Query("api_key") String tmdbApiKey);

    /** The movies related to a TMDB id. */
    @GET("tmdb/movie/{id}/related")
    Observable<RelatedMoviesResponse> fetchRelated(@Path("id") int tmdbId, @Query("api_key") String tmdbApiKey);
}
