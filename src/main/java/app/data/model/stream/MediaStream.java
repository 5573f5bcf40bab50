package app.data.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * One stream of a Media (Media.getStreams()); the flags choose how EpisodeChoiceClickListener
 * plays it.
 */
public class MediaStream {

    @SerializedName("link")
    private String link;
    @SerializedName("open_link_flag")
    private int openLinkFlag;
    @SerializedName("extract_flag")
    private int extractFlag;
    @SerializedName("resolve_flag")
    private int resolveFlag;
    /** The name the stream list shows; null lists it by its number. */
    @SerializedName("server")
    private String server;

    public String getLink() {
        return link;
    }

    public int getOpenLinkFlag() {
        return openLinkFlag;
    }

    public int getExtractFlag() {
        return extractFlag;
    }

    public int getResolveFlag() {
        return resolveFlag;
    }

    public String getServer() {
        return server;
    }
}
