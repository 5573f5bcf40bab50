package com.prinedor.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the watch history, kept by the history table and sent by the backend.
 */
@Entity(tableName = "history")
public class History {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id = "";
    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    /** "0" movie, "1" serie, "anime" anime (HistoryActionClickListener switches on it). */
    @SerializedName("media_type")
    public String mediaType;

    public History() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }
}
