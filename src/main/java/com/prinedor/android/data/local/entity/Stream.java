/*
 * Room stores each object as a row of the streams table keyed by id, using the no-argument
 * constructor and the setters. Code builds objects with the six-argument constructor, which
 * @Ignore hides from Room, and Gson maps the same six fields by their JSON keys. Nothing is
 * derived: every getter returns its field as it was set.
 */
package com.prinedor.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A live channel kept in the watchlist table (streamDao); built from a Media in the streaming
 * adapters.
 */
@Entity(tableName = "streams")
public class Stream {

    /**
     * Primary key; the other five fields may be null, and the constructor stores each argument as
     * given, without checks.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id = "";
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("title")
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("link")
    private String link;

    public Stream() {
    }

    /** As the adapters call it: new Stream(media id, media id, poster, title, overview, ""). */
    @Ignore
    public Stream(@NonNull String id, String tmdbId, String posterPath, String title, String overview, String link) {
        // Arguments are stored in parameter order, and posterPath comes before title; both are
        // Strings, so swapping them compiles without error and only shows up as wrong values.
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.overview = overview;
        this.link = link;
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

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
