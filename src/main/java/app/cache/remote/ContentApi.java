package app.cache.remote;

import app.data.model.Episode;

import com.prinedor.android.data.model.genres.GenresByID;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's content lists reached as DataRepository.api (HomeViewModel, GenresViewModel,
 * UpcomingViewModel, SearchDataSource, AppRepository). Paths are relative to the backend's base
 * URL; keys go as query parameters (a null one is left out of the URL).
 */
public interface ContentApi {

    /** The featured slider. */
    @GET("api/featured")
    Observable<Episode> getFeatured(@Query("token") String accessToken);

    /** All genres. */
    @GET("api/genres")
    Observable<GenresByID> getGenres(@Query("api_key") String apiKey);

    /** The upcoming row. */
    @GET("api/upcoming")
    Observable<Episode> getUpcoming(@Query("api_key") String apiKey);

    /** One page (from 1) of the titles matching a query. */
    @GET("api/search")
    Observable<Episode> search(@Query("query") String query, @Query("page") int page);
}
