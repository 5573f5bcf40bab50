package app.data.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * One playable source of a StreamGroup: its flags say whether it opens as an embed page, a
 * hosted link or a direct stream.
 */
public class MediaSourceItem {

    @SerializedName("link")
    private String link;
    @SerializedName("url")
    private String url;
    @SerializedName("embed")
    private int embed;
    @SerializedName("hosted")
    private int hosted;
    @SerializedName("direct")
    private int direct;
    /** 1 for a YouTube link, whose streams are extracted first (DetailsAdapter.LinkCallback.openLink). */
    @SerializedName("youtube")
    private int youtube;

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHosted() {
        return hosted;
    }

    public int getDirect() {
        return direct;
    }

    public int getYoutube() {
        return youtube;
    }
}
