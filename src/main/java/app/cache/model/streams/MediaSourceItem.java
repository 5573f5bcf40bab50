package app.cache.model.streams;

import com.google.gson.annotations.SerializedName;

/**
 * One source of an episode stream group: its quality label plus the link and flags of
 * app.data.model.stream.MediaSourceItem (whose fields it inherits: link, url, embed, hosted,
 * direct).
 */
public class MediaSourceItem extends app.data.model.stream.MediaSourceItem {

    @SerializedName("quality")
    private String quality;
    @SerializedName("resolvable")
    private int resolvable;

    public String getQuality() {
        return quality;
    }

    public int getResolvable() {
        return resolvable;
    }
}
