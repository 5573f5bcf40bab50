/*
 * Declares thirteen Retrofit GET calls, one for each home row, all under api/media/. Each call
 * sends its key as the api_key query parameter and parses the answer into the list wrapper
 * Episode, whose rows are read through getMedia(). Each call returns an Observable, so no request
 * goes out until something subscribes to it.
 */
package app.cache.remote;

import app.data.model.Episode;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The home screen's rows, reached as DataRepository.mediaService (HomeFragment): each one a list
 * under api/media/&lt;row&gt;, answered as the list wrapper (its "media" array).
 */
public interface MediaService {

    /**
     * Retrofit leaves a null apiKey out of the URL rather than sending an empty api_key.
     */
    @GET("api/media/similar")
    Observable<Episode> getSimilar(@Query("api_key") String apiKey);

    @GET("api/media/watchlist")
    Observable<Episode> getWatchlist(@Query("api_key") String apiKey);

    @GET("api/media/favorites")
    Observable<Episode> getFavorites(@Query("api_key") String apiKey);

    @GET("api/media/recent")
    Observable<Episode> getRecent(@Query("api_key") String apiKey);

    @GET("api/media/movies")
    Observable<Episode> getMovies(@Query("api_key") String apiKey);

    @GET("api/media/series")
    Observable<Episode> getSeries(@Query("api_key") String apiKey);

    @GET("api/media/reviews")
    Observable<Episode> getReviews(@Query("api_key") String apiKey);

    /**
     * Takes no search text, unlike ContentApi.search; only the api_key goes with the request.
     */
    @GET("api/media/search")
    Observable<Episode> getSearch(@Query("api_key") String apiKey);

    @GET("api/media/persons")
    Observable<Episode> getPersons(@Query("api_key") String apiKey);

    @GET("api/media/genres")
    Observable<Episode> getGenres(@Query("api_key") String apiKey);

    @GET("api/media/cast")
    Observable<Episode> getCast(@Query("api_key") String apiKey);

    @GET("api/media/trailers")
    Observable<Episode> getTrailers(@Query("api_key") String apiKey);

    @GET("api/media/live")
    Observable<Episode> getLive(@Query("api_key") String apiKey);
}
