package com.prinedor.android.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prinedor.android.data.local.entity.Series;

/**
 * The series watchlist table.
 */
@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addSeries(Series series);

    @Delete
    void removeSeries(Series series);

    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean hasSeries(String id);
}
