/*
 * Gson fills one video link and three integer flags of a media item from the JSON keys link,
 * embed, youtube_link and supported_hosts.
 */
package app.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * One video link of a Media (element of Media.getVideos()).
 */
public class MediaTrack {

    @SerializedName("link")
    private String link;
    @SerializedName("embed")
    private int embed;
    /**
     * Like the other int flags, this stays 0 when its key is missing from the JSON.
     */
    @SerializedName("youtube_link")
    private int youtubeLink;
    @SerializedName("supported_hosts")
    private int supportedHosts;

    public String getLink() {
        return link;
    }

    public int getEmbed() {
        return embed;
    }

    public int getYoutubeLink() {
        return youtubeLink;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }
}
