package com.prinedor.android.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prinedor.android.data.local.entity.Download;

/**
 * The saved downloads table.
 */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDownload(Download download);

    /** Deletes every saved download (logout). */
    @Query("DELETE FROM downloads")
    void clear();
}
