package com.prinedor.android.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * The favourite media table.
 */
@Dao
public interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addMedia(Media media);

    @Delete
    void removeMedia(Media media);

    @Query("DELETE FROM media")
    void deleteAll();

    @Query("SELECT COUNT(*) > 0 FROM media WHERE id = :id")
    boolean hasMedia(String id);

    /** The stored row of an id (null while there is none), updated when the table changes. */
    @Query("SELECT * FROM media WHERE id = :id")
    LiveData<Media> getMedia(String id);

    /** Every favourite media (the My List screen), updated when the table changes. */
    @Query("SELECT * FROM media")
    LiveData<List<Media>> getFavorites();
}
