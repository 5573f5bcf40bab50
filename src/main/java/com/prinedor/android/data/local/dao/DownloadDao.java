package com.prinedor.android.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prinedor.android.data.local.entity.Download;

import java.util.List;

/**
 * The saved downloads table.
 */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveDownload(Download download);

    /** Every saved download (the downloads screens), updated when the table changes. */
    @Query("SELECT * FROM downloads")
    LiveData<List<Download>> getDownloads();

    /** The saved downloads whose file has not been fetched yet. */
    @Query("SELECT * FROM downloads WHERE filePath IS NULL")
    List<Download> getPending();

    /** Deletes every saved download (logout). */
    @Query("DELETE FROM downloads")
    void clear();
}
