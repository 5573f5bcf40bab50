package com.prinedor.android.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prinedor.android.data.local.entity.Series;

import java.util.List;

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

    /** Every saved series (the My List screen), updated when the table changes. */
    @Query("SELECT * FROM series")
    LiveData<List<Series>> getFavorites();
}
