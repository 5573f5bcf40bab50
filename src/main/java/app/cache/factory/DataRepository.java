package app.cache.factory;

import androidx.lifecycle.LiveData;

import app.cache.remote.ApiService;
import app.cache.remote.ContentApi;
import app.cache.remote.LicenseService;
import app.cache.remote.MediaService;
import app.cache.remote.StatusService;
import app.cache.remote.TmdbService;
import app.client.core.data.loader.Loader;
import app.client.core.data.source.model.BodyData;
import app.client.core.data.source.model.CacheData;
import app.client.core.data.source.model.ConfigData;
import app.client.core.data.source.model.FooterData;
import app.client.core.data.source.model.HeaderData;
import app.client.core.data.source.model.SessionData;
import app.client.core.data.source.model.UserData;
import app.base.core.ui.config.AppConfig;
import app.client.core.util.config.TokenManager;
import app.data.model.Episode;

import com.prinedor.android.data.local.dao.CacheDao;
import com.prinedor.android.data.local.dao.DownloadDao;
import com.prinedor.android.data.local.dao.EpisodeDao;
import com.prinedor.android.data.local.dao.HistoryDao;
import com.prinedor.android.data.local.dao.MediaDao;
import com.prinedor.android.data.local.dao.SeriesDao;
import com.prinedor.android.data.local.dao.StreamDao;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.data.local.entity.Stream;
import com.prinedor.android.data.model.genres.GenresByID;
import com.prinedor.android.data.model.media.Resume;
import com.prinedor.android.data.model.report.Report;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's main repository: the backend services and the local DAOs under the field names the
 * code uses, the settings and token managers, and the few look-ups and writes that combine them.
 * DetailsProvider builds it (constructor, then the fields title … ad); with the @Inject
 * constructor Dagger can build it too (those fields then stay null; nothing reads them).
 *
 * <p>The boolean look-ups query the database on the calling thread (adapters call them while
 * binding), so the database must allow main-thread queries.
 */
@Singleton
public class DataRepository {

    // Backend services.
    public final ContentApi api;
    public final ApiService apiService;
    public final MediaService mediaService;
    public final TmdbService tmdbService;
    public final LicenseService licenseService;
    public final StatusService statusService;

    // Local database.
    public final HistoryDao historyDao;
    public final MediaDao mediaDao;
    public final SeriesDao seriesDao;
    public final StreamDao streamDao;
    public final EpisodeDao episodeDao;
    public final DownloadDao downloadDao;
    public final CacheDao cacheDao;

    public final AppConfig settingsManager;
    public final TokenManager tokenManager;

    // Set by DetailsProvider after construction; nothing reads them.
    public Loader title;
    public Loader subtitle;
    public AppConfig imageLoader;
    public Loader status;
    public c.l.a.a error;
    public String titleText;
    public Loader count;
    public Loader page;
    public c.l.a.f.i_2 ad;

    /**
     * Only body (services), config (settings), session (token) and cache (DAOs) carry what the
     * repository uses; the other values are accepted as DetailsProvider passes them.
     */
    @Inject
    public DataRepository(BodyData body, ConfigData config, Loader source, Loader loader,
            HeaderData header, FooterData footer, SessionData session, UserData user,
            CacheData cache, c.l.a.a context) {
        this.api = body.api;
        this.apiService = body.apiService;
        this.mediaService = body.mediaService;
        this.tmdbService = body.tmdbService;
        this.licenseService = body.licenseService;
        this.statusService = body.statusService;
        this.historyDao = cache.historyDao;
        this.mediaDao = cache.mediaDao;
        this.seriesDao = cache.seriesDao;
        this.streamDao = cache.streamDao;
        this.episodeDao = cache.episodeDao;
        this.downloadDao = cache.downloadDao;
        this.cacheDao = cache.cacheDao;
        this.settingsManager = config.settingsManager;
        this.tokenManager = session.tokenManager;
    }

    private String apiKey() {
        return settingsManager.getSettings().getApiKey();
    }

    private String accessToken() {
        return tokenManager.getToken().accessToken;
    }

    /** All genres (MediaListViewModel). */
    public Observable<GenresByID> getGenres() {
        return api.getGenres(apiKey());
    }

    /** The favourite row of a media id, observed by the movie screen when the watchlist is local. */
    public LiveData<Media> getWatchlistItem(int id) {
        return mediaDao.getMedia(String.valueOf(id));
    }

    /** Whether the id is among the favourite media or the favourite channels. */
    public boolean isFavorite(int id) {
        String key = String.valueOf(id);
        return mediaDao.hasMedia(key) || streamDao.hasStream(key);
    }

    /** Whether the id is in the watchlist: the channel table or the series table. */
    public boolean isInWatchlist(int id) {
        String key = String.valueOf(id);
        return streamDao.hasStream(key) || seriesDao.hasSeries(key);
    }

    public boolean hasStream(int id) {
        return streamDao.hasStream(String.valueOf(id));
    }

    public boolean hasFavoriteSerie(int id) {
        return seriesDao.hasSeries(String.valueOf(id));
    }

    public void removeStream(Stream stream) {
        streamDao.delete(stream);
    }

    public void saveMedia(Media media) {
        mediaDao.addMedia(media);
    }

    public void saveSeries(Series series) {
        seriesDao.addSeries(series);
    }

    /**
     * Applies the pending watchlist change of a serie: the caller (ActionRunnable, run from the
     * "Removed From Watchlist" branch of WatchlistToggleListener) removes it.
     */
    public void submit(Series series) {
        seriesDao.removeSeries(series);
    }

    /** The user's resume point of a media. */
    public Observable<Resume> fetchResume(String mediaId) {
        return apiService.fetchResume(mediaId, accessToken());
    }

    public Observable<app.data.model.episode.Episode> getEpisodeDetails(String episodeId) {
        return apiService.getEpisodeDetails(episodeId, apiKey());
    }

    public Observable<Episode> getEpisodeStreams(String episodeId) {
        return apiService.getEpisodeStreams(episodeId, apiKey());
    }

    public Observable<Report> sendReport(String token, String title, String message) {
        return apiService.sendReport(token, title, message);
    }

    public Observable<Media> loadMovie(String id, String profileId) {
        return apiService.loadMovie(id, apiKey(), profileId);
    }

    public Observable<Media> loadSerie(String id) {
        return apiService.loadSerie(id, apiKey());
    }

    public Observable<Media> loadAnime(String id) {
        return apiService.loadAnime(id, apiKey());
    }
}
