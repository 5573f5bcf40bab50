package com.prinedor.android.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prinedor.android.data.local.entity.History;

/**
 * The watch history table. The code stores an entry under five names (one per caller); all of
 * them insert or replace the row of the entry's id.
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInDB(History history);

    @Query("DELETE FROM history")
    void clearHistory();
}
