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
}
