package com.prinedor.android.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Episode look-ups of the local database: whether episodes of a media are kept (the saved
 * downloads are the only episode rows the database has).
 */
@Dao
public interface EpisodeDao {

    @Query("SELECT COUNT(*) > 0 FROM downloads WHERE id = :mediaId")
    boolean hasEpisodes(int mediaId);
}
