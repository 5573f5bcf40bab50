package app.cache.remote;

import com.google.gson.JsonObject;

import app.config.AppConfig;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend's paths, relative to the base URL setting (api_base_url).
 */
public interface ApiService {

    @GET("api/config")
    Observable<AppConfig> getConfig();

    @GET("api/status/{key}")
    Observable<JsonObject> fetchStatus(@Path("key") String key);

    @FormUrlEncoded
    @POST("api/license/verify")
    Observable<JsonObject> verify(@Field("key") String key, @Field("payload") String payload);

    // The content requests of DataRepository.apiService and MediaRepository.apiService. Keys and
    // tokens go as query parameters (a null one is left out of the URL).

    /** The trending row (StreamingFragment). */
    @GET("api/trending")
    Observable<app.data.model.Episode> getTrending(@retrofit2.http.Query("api_key") String apiKey);

    /** The popular row (StreamingFragment). */
    @GET("api/popular")
    Observable<app.data.model.Episode> getPopular(@retrofit2.http.Query("api_key") String apiKey);

    /** The user's history row (HomeFragment). */
    @GET("api/history")
    Observable<app.data.model.Episode> getHistory(@retrofit2.http.Query("api_key") String apiKey);

    /** Search suggestions for a query of a type (SearchViewModel2). */
    @GET("api/suggestions")
    Observable<com.prinedor.android.data.model.suggestions.Suggest> getSuggestions(@retrofit2.http.Query("api_token") String apiToken, @retrofit2.http.Query("query") String query,
            @retrofit2.http.Query("type") String type);

    /** A media's episode/stream list (MovieDetailsObserver). */
    @GET("api/media/{id}/episode")
    Observable<app.data.model.Episode> fetchEpisode(@Path("id") int mediaId, @retrofit2.http.Query("token") String token);

    /** Whether the user's online watchlist holds a media: status 1 = yes (MovieDetailsObserver). */
    @GET("api/watchlist/{id}")
    Observable<app.model.PaymentResult<com.prinedor.android.data.local.entity.Media>> fetchWatchlistStatus(@Path("id") String mediaId, @retrofit2.http.Query("token") String token);

    /** One upcoming title (UpcomingTitlesActivity). */
    @GET("api/upcoming/{id}")
    Observable<com.prinedor.android.data.model.upcoming.Upcoming> getUpcomingDetail(@Path("id") int upcomingId, @retrofit2.http.Query("api_key") String apiKey);

    /** One episode's details (DataRepository.getEpisodeDetails). */
    @GET("api/episodes/{id}")
    Observable<app.data.model.episode.Episode> getEpisodeDetails(@Path("id") String episodeId, @retrofit2.http.Query("api_key") String apiKey);

    /** One episode's stream list (DataRepository.getEpisodeStreams). */
    @GET("api/episodes/{id}/streams")
    Observable<app.data.model.Episode> getEpisodeStreams(@Path("id") String episodeId, @retrofit2.http.Query("api_key") String apiKey);

    /** The user's resume point of a media (DataRepository.fetchResume). */
    @GET("api/resume/{id}")
    Observable<com.prinedor.android.data.model.media.Resume> fetchResume(@Path("id") String mediaId, @retrofit2.http.Query("token") String token);

    /** Sends a user's report about a title (DataRepository.sendReport). */
    @FormUrlEncoded
    @POST("api/report")
    Observable<com.prinedor.android.data.model.report.Report> sendReport(@Field("token") String token, @Field("title") String title,
            @Field("message") String message);

    /** One movie (DataRepository.loadMovie). */
    @GET("api/movie/{id}")
    Observable<com.prinedor.android.data.local.entity.Media> loadMovie(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey, @retrofit2.http.Query("profile_id") String profileId);

    /** One serie (DataRepository.loadSerie). */
    @GET("api/serie/{id}")
    Observable<com.prinedor.android.data.local.entity.Media> loadSerie(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey);

    /** One anime (DataRepository.loadAnime). */
    @GET("api/anime/{id}")
    Observable<com.prinedor.android.data.local.entity.Media> loadAnime(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey);

    // The settings screen's requests (DetailViewModel, MainViewModel). The account and
    // subscription requests send the sign-in token; the backend answers 404 for a token it does
    // not know, and for a subscription that is not in the state asked about.

    /** The signed-in user's record as the backend has it now (DetailViewModel.loadCachedData). */
    @GET("api/user")
    Observable<app.data.model.user.User> getUser(@retrofit2.http.Query("token") String token);

    /** The user's subscription once its expiry date has come (DetailViewModel.loadTodayStatus). */
    @GET("api/subscription/expired")
    Observable<app.data.model.subscription.Subscription> getExpiredSubscription(@retrofit2.http.Query("token") String token);

    /** The user's subscription once it no longer runs (DetailViewModel.loadTodayData). */
    @GET("api/subscription/ended")
    Observable<app.data.model.subscription.Subscription> getEndedSubscription(@retrofit2.http.Query("token") String token);

    /** The subscription plans, under "plans" of the list wrapper (MainViewModel.loadData). */
    @GET("api/plans")
    Observable<app.data.model.Episode> getPlans();

    /**
     * Confirms a payment that Stripe (the payment method's id) or PayPal (the payment's id) took
     * for a plan of that price (PaymentViewModel.confirmPayment). Status 1 with the user's new
     * record when the backend finds the payment paid and records the subscription; status 0, and
     * nothing recorded, otherwise.
     */
    @FormUrlEncoded
    @POST("api/payment/confirm")
    Observable<app.model.PaymentResult<app.data.model.user.User>> confirmPayment(@Field("token") String token, @Field("method") String method,
            @Field("payment_id") String paymentId, @Field("amount") String amount);

    // The push service's look-ups (NotificationManager): a live channel, and an episode of a serie
    // or an anime in the latest-episodes form that the episode notifications take.

    /** One live channel. */
    @GET("api/streaming/{id}")
    Observable<com.prinedor.android.data.local.entity.Media> loadStreaming(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey);

    /** One episode of a serie, as the only item under "episodes". */
    @GET("api/serie/episode/{id}")
    Observable<app.data.Episode> loadSerieEpisode(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey);

    /** One episode of an anime, as the only item under "episodes". */
    @GET("api/anime/episode/{id}")
    Observable<app.data.Episode> loadAnimeEpisode(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey);

    /**
     * Signs in with an account's email and password (LoginViewModel.login): the answer is the
     * account's token and user, as AuthManager keeps them; an unknown email or a wrong password is
     * answered 401.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<app.client.core.util.config.Token> login(@Field("email") String email, @Field("password") String password);

    /**
     * Every episode of a serie or anime, season after season, under "episodes" (what the resume of
     * the serie and anime screens plays: SerieDetailsActivity.StreamObserver).
     */
    @GET("api/serie/{id}/episodes")
    Observable<app.data.model.EpisodeList> getSerieEpisodes(@Path("id") String id, @retrofit2.http.Query("api_key") String apiKey);
}
