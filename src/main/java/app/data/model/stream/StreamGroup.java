package app.data.model.stream;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of stream links of one title or episode (details screens, AppHelpers). It is the item
 * whose resume point the episode rows show (app.data.model.groups.StreamGroup, which holds its
 * id): the rows hand it to the resume observers and to the StartApp redirect under that name.
 */
public class StreamGroup extends app.data.model.groups.StreamGroup {

    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    /** Integer text (AppHelpers.parseIntValue parses it). */
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("links")
    private List<MediaSourceItem> links;
    @SerializedName("videos")
    private List<MediaSourceItem> videos;
    @SerializedName("items")
    private List<app.cache.model.stream.MediaSourceItem> items;

    public List<MediaSourceItem> getLinks() {
        return links;
    }

    public List<MediaSourceItem> getVideos() {
        return videos;
    }

    public List<app.cache.model.stream.MediaSourceItem> getItems() {
        return items;
    }

    /** Returns the title (put under the "title" extra). */
    public String getTitle() {
        return title;
    }

    /** Returns the poster path (put under the "poster" extra). */
    public String getPosterPath() {
        return posterPath;
    }

    /** Returns the episode number as text (parsed to an Integer). */
    public String getEpisodeNumber() {
        return episodeNumber;
    }
}
