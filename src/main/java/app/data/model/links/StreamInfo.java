package app.data.model.links;

import com.google.gson.annotations.SerializedName;

/**
 * One stream entry of the in-player stream list (player.ads.StreamClickListener).
 */
public class StreamInfo {

    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("source_name")
    private String sourceName;

    public StreamInfo(String title, String url, String sourceName) {
        this.title = title;
        this.url = url;
        this.sourceName = sourceName;
    }

    /** Returns the title (StreamClickListener's "title"). */
    public String getTitle() {
        return title;
    }

    /** Returns the stream URL (StreamClickListener's "url"). */
    public String getUrl() {
        return url;
    }

    /** Returns the source name (StreamClickListener's "sourceName"). */
    public String getSourceName() {
        return sourceName;
    }
}
