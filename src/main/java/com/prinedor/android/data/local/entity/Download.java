package com.prinedor.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A saved download, the row downloadDao.saveDownload(...) stores (the movie's download button,
 * DownloadTask, DownloadRunnable): the title or episode (its id, title and poster), the link its
 * file is fetched from, and where the fetched file is kept (null until it has been fetched; see
 * DownloadEngine).
 */
@Entity(tableName = "downloads")
public class Download {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id = "";
    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("link")
    private String link;
    /** The fetched file in the app's files dir; null while it has not been fetched. */
    @SerializedName("file_path")
    private String filePath;

    public Download() {
    }

    /** A download of a title or episode, not fetched yet. */
    @Ignore
    public Download(@NonNull String id, String title, String posterPath, String link) {
        this.id = id;
        this.title = title;
        this.posterPath = posterPath;
        this.link = link;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
