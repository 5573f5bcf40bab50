package app.cache.remote;

import app.data.model.Episode;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The paged lists behind the data-source factories of app.cache.paging (MediaListViewModel). Each
 * page is the list wrapper (its "media" array); an empty page ends the list. The calls are made
 * synchronously on the paging thread.
 */
public interface ApiClient {

    /** A page (from 1) of a named list: latest, popular, top_rated, trending, upcoming, anime, comedy, documentary, kids, now_playing. */
    @GET("api/list/{name}")
    Call<Episode> getList(@Path("name") String name, @Query("api_key") String apiKey, @Query("page") int page);

    /** A page (from 1) of a genre's titles: action, drama, horror, romance, thriller. */
    @GET("api/genre/{genre}")
    Call<Episode> getGenre(@Path("genre") String genre, @Query("api_key") String apiKey, @Query("page") int page);
}
