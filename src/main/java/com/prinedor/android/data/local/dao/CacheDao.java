package com.prinedor.android.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

/**
 * Empties the local cache: every table of the database, in one transaction.
 */
@Dao
public abstract class CacheDao {

    @Transaction
    public void clear() {
        clearMedia();
        clearSeries();
        clearStreams();
        clearHistory();
        clearDownloads();
    }

    /** Empties My List: the saved movies, series and streams, in one transaction. */
    @Transaction
    public void clearMyList() {
        clearMedia();
        clearSeries();
        clearStreams();
    }

    @Query("DELETE FROM media")
    public abstract void clearMedia();

    @Query("DELETE FROM series")
    public abstract void clearSeries();

    @Query("DELETE FROM streams")
    public abstract void clearStreams();

    @Query("DELETE FROM history")
    public abstract void clearHistory();

    @Query("DELETE FROM downloads")
    public abstract void clearDownloads();
}
