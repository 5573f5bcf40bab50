package app.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * A stream group's title and poster: the base of an episode response's stream groups
 * (app.cache.model.streams.StreamGroup), read as such by the external player clicks of the
 * continue-watching rows (VlcPlayerClickListener, VlcLaunchClickListener2).
 */
public class StreamGroup {

    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterPath;

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
