package app.cache.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a StreamGroup's items (StreamChoiceListener): kind 1 opens an embed page, mode 1
 * extracts a YouTube stream, action 1 launches an external player.
 */
public class MediaSourceItem {

    @SerializedName("url")
    private String url;
    @SerializedName("kind")
    private int kind;
    @SerializedName("mode")
    private int mode;
    @SerializedName("action")
    private int action;

    public String getUrl() {
        return url;
    }

    public int getKind() {
        return kind;
    }

    public int getMode() {
        return mode;
    }

    public int getAction() {
        return action;
    }
}
