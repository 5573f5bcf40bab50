package com.prinedor.android.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.InvalidationTracker;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.prinedor.android.data.local.entity.Stream;

import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The live-channel watchlist table. getStreams() is built here (room-rxjava3 is not available):
 * it emits the rows on subscription and again after every change of the table.
 */
@Dao
public abstract class StreamDao {

    private final RoomDatabase database;

    public StreamDao(RoomDatabase database) {
        this.database = database;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Stream stream);

    @Delete
    public abstract void delete(Stream stream);

    @Query("SELECT COUNT(*) > 0 FROM streams WHERE id = :id")
    public abstract boolean hasStream(String id);

    @Query("SELECT * FROM streams")
    public abstract List<Stream> getAll();

    /** All rows (the My List screen), updated when the table changes. */
    @Query("SELECT * FROM streams")
    public abstract LiveData<List<Stream>> getFavorites();

    /** All rows, now and after each change of the table (queried on the subscribing thread first). */
    public Flowable<List<Stream>> getStreams() {
        return Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("streams") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(getAll());
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(getAll());
        }, BackpressureStrategy.LATEST);
    }
}
