package com.prinedor.android.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.prinedor.android.data.local.dao.CacheDao;
import com.prinedor.android.data.local.dao.DownloadDao;
import com.prinedor.android.data.local.dao.EpisodeDao;
import com.prinedor.android.data.local.dao.HistoryDao;
import com.prinedor.android.data.local.dao.MediaDao;
import com.prinedor.android.data.local.dao.SeriesDao;
import com.prinedor.android.data.local.dao.StreamDao;
import com.prinedor.android.data.local.entity.Download;
import com.prinedor.android.data.local.entity.History;
import com.prinedor.android.data.local.entity.Media;
import com.prinedor.android.data.local.entity.Series;
import com.prinedor.android.data.local.entity.Stream;

/**
 * The app's local database. Several look-ups run on the main thread (list adapters ask whether an
 * item is a favourite while binding), so it is to be built with allowMainThreadQueries().
 */
@Database(entities = {Media.class, Series.class, Stream.class, History.class, Download.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static final String NAME = "app.db";

    public abstract HistoryDao historyDao();

    public abstract MediaDao mediaDao();

    public abstract SeriesDao seriesDao();

    public abstract StreamDao streamDao();

    public abstract EpisodeDao episodeDao();

    public abstract DownloadDao downloadDao();

    public abstract CacheDao cacheDao();
}
