package app.cache.model.streams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stream group of an episode response (element of app.data.model.Episode.getStreamGroups()
 * and getVideos()): title and poster (of its base) and the sources offered for it.
 */
public class StreamGroup extends app.model.stream.StreamGroup {

    @SerializedName("sources")
    private List<MediaSourceItem> sources;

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
