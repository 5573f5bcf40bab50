/*
 * Fetches seven DAOs from AppDatabase once, in the constructor, and keeps them as final public
 * fields that DataRepository exposes under the same names.
 */
package app.client.core.data.source.model;

import com.prinedor.android.data.local.dao.CacheDao;
import com.prinedor.android.data.local.dao.DownloadDao;
import com.prinedor.android.data.local.dao.EpisodeDao;
import com.prinedor.android.data.local.dao.HistoryDao;
import com.prinedor.android.data.local.dao.MediaDao;
import com.prinedor.android.data.local.dao.SeriesDao;
import com.prinedor.android.data.local.dao.StreamDao;
import com.prinedor.android.data.local.db.AppDatabase;

import javax.inject.Inject;

/**
 * The local database's DAOs, which DataRepository's constructor (see DetailsProvider) takes as one
 * value; DataRepository exposes each under the field name the code uses.
 */
public class CacheData {
    public final HistoryDao historyDao;
    public final MediaDao mediaDao;
    public final SeriesDao seriesDao;
    public final StreamDao streamDao;
    public final EpisodeDao episodeDao;
    public final DownloadDao downloadDao;
    public final CacheDao cacheDao;

    /**
     * Injected with the database, so every DAO held here comes from the one instance the injector
     * supplies.
     */
    @Inject
    public CacheData(AppDatabase database) {
        // Each accessor is called only once here; later readers share these references rather than
        // asking the database again.
        this.historyDao = database.historyDao();
        this.mediaDao = database.mediaDao();
        this.seriesDao = database.seriesDao();
        this.streamDao = database.streamDao();
        this.episodeDao = database.episodeDao();
        this.downloadDao = database.downloadDao();
        this.cacheDao = database.cacheDao();
    }
}
