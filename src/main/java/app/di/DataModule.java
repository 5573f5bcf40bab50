/*
 * Supplies what the data layer's repositories need. Each Retrofit service interface is created
 * from AppModule's one shared Retrofit, so all of them share its base URL, HTTP client, Gson
 * converter and RxJava3 call adapter. The module also supplies the Room database and its DAOs. The
 * services and the database are singletons within the component. The DAO providers are unscoped
 * and fetch each DAO from that one database.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;

import app.cache.remote.ApiClient;
import app.cache.remote.ContentApi;
import app.cache.remote.LicenseService;
import app.cache.remote.MediaService;
import app.cache.remote.ShowService;
import app.cache.remote.StatusService;
import app.cache.remote.TmdbService;

import com.prinedor.android.data.local.dao.CacheDao;
import com.prinedor.android.data.local.dao.DownloadDao;
import com.prinedor.android.data.local.dao.EpisodeDao;
import com.prinedor.android.data.local.dao.HistoryDao;
import com.prinedor.android.data.local.dao.MediaDao;
import com.prinedor.android.data.local.dao.SeriesDao;
import com.prinedor.android.data.local.dao.StreamDao;
import com.prinedor.android.data.local.db.AppDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * What the data layer's repositories take: the backend's other Retrofit services (from the one
 * Retrofit of AppModule), the local database and its DAOs.
 */
@Module
public class DataModule {

    @Provides
    @Singleton
    ContentApi provideContentApi(Retrofit retrofit) {
        // Because of @Singleton, one service proxy serves the whole component. Without it, every
        // injection would call retrofit.create again.
        return retrofit.create(ContentApi.class);
    }

    @Provides
    @Singleton
    MediaService provideMediaService(Retrofit retrofit) {
        return retrofit.create(MediaService.class);
    }

    @Provides
    @Singleton
    TmdbService provideTmdbService(Retrofit retrofit) {
        return retrofit.create(TmdbService.class);
    }

    @Provides
    @Singleton
    ShowService provideShowService(Retrofit retrofit) {
        return retrofit.create(ShowService.class);
    }

    @Provides
    @Singleton
    ApiClient provideApiClient(Retrofit retrofit) {
        // AppComponent also exposes this same ApiClient instance, for code that is not injected.
        return retrofit.create(ApiClient.class);
    }

    @Provides
    @Singleton
    StatusService provideStatusService(Retrofit retrofit) {
        return retrofit.create(StatusService.class);
    }

    @Provides
    @Singleton
    LicenseService provideLicenseService(Retrofit retrofit) {
        return retrofit.create(LicenseService.class);
    }

    /** Main-thread queries allowed: list adapters ask the database while binding. */
    @Provides
    @Singleton
    AppDatabase provideAppDatabase(Application application) {
        // The file is chosen by AppDatabase.NAME, so changing the name opens a separate empty
        // database. Room throws on open if the schema version has changed and no migration is
        // found.
        return Room.databaseBuilder(application, AppDatabase.class, AppDatabase.NAME).allowMainThreadQueries().build();
    }

    /**
     * This provider is unscoped: each injection asks the singleton database for its DAO again,
     * rather than keeping a DAO of its own.
     */
    @Provides
    HistoryDao provideHistoryDao(AppDatabase database) {
        return database.historyDao();
    }

    @Provides
    MediaDao provideMediaDao(AppDatabase database) {
        return database.mediaDao();
    }

    @Provides
    SeriesDao provideSeriesDao(AppDatabase database) {
        return database.seriesDao();
    }

    @Provides
    StreamDao provideStreamDao(AppDatabase database) {
        return database.streamDao();
    }

    @Provides
    EpisodeDao provideEpisodeDao(AppDatabase database) {
        return database.episodeDao();
    }

    @Provides
    DownloadDao provideDownloadDao(AppDatabase database) {
        return database.downloadDao();
    }

    @Provides
    CacheDao provideCacheDao(AppDatabase database) {
        // The cache DAO comes from the same database instance as all the other DAOs.
        return database.cacheDao();
    }
}
