package app.cache.model.streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stream group of an episode response (element of app.data.model.Episode.getStreamGroups()
 * and getVideos()): title, poster and the sources offered for it.
 */
public class StreamGroup {

    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("sources")
    private List<MediaSourceItem> sources;

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public List<MediaSourceItem> getSources() {
        return sources;
    }

    /**
     * The same sources, read where an app.data.model.stream.MediaSourceItem is expected (each
     * source is one).
     */
    public List<MediaSourceItem> getSourceItems() {
        return sources;
    }
}
