/*
 * Room stores each object as a row of the series table keyed by id, building rows through the
 * no-argument constructor and the setters. The four-argument constructor is marked @Ignore, so
 * only code uses it, and Gson maps the same four fields by their JSON keys.
 */
package com.prinedor.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A serie kept in the favourites table (seriesDao); built from a Media in WatchlistToggleListener.
 */
@Entity(tableName = "series")
public class Series {

    /**
     * AnimeDetailsActivity passes this id through Integer.parseInt to check the favourite, so an
     * id that is not a decimal number throws NumberFormatException there.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id = "";
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("name")
    private String name;
    @SerializedName("poster_path")
    private String posterPath;

    public Series() {
    }

    /** As WatchlistToggleListener calls it: new Series(media id, media id, title, poster url). */
    @Ignore
    public Series(@NonNull String id, String tmdbId, String name, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }
}
