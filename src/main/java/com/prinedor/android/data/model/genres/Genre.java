package com.prinedor.android.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A genre of a Media or LatestEpisodes; also the item of the streaming genre spinner.
 */
public class Genre implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
