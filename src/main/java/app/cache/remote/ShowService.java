package app.cache.remote;

import app.cache.model.content.ContentResponse;
import app.cache.model.content.EpisodeList;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The TMDB-like show lists reached as ShowRepository.apiService (DetailViewModel).
 */
public interface ShowService {

    @GET("tmdb/trending")
    Observable<ContentResponse> getTrending();

    @GET("tmdb/popular")
    Observable<ContentResponse> getPopular();

    @GET("tmdb/top_rated")
    Observable<ContentResponse> getTopRated();

    @GET("tmdb/upcoming")
    Observable<EpisodeList> getUpcoming();

    /** The featured titles (DetailViewModel.loadData): the backend's featured list. */
    @GET("api/featured")
    Observable<ContentResponse> getFeatured();

    /** A search; DetailViewModel.searchMedia enqueues it. */
    @GET("tmdb/search")
    Call<ContentResponse> search(@Query("query") String query, @Query("region") String region,
            @Query("media_id") String mediaId, @Query("filter") String filter,
            @Query("alter_id") String alterId);
}
