package com.prinedor.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * A saved download, the row downloadDao.saveDownload(...) stores (DownloadTask, DownloadRunnable).
 * The code names no member of it, so it holds only its key.
 */
@Entity(tableName = "downloads")
public class Download {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    private String id = "";

    public Download() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
}
