package com.prinedor.android.data.model.episode;

import com.google.gson.annotations.SerializedName;
import com.prinedor.android.data.model.genres.Genre;

import java.io.Serializable;
import java.util.List;

/**
 * One episode of the latest-episodes lists and episode notifications. Serializable: it travels as
 * the "movie" extra to EpisodeDetailsActivity.
 */
public class LatestEpisodes implements Serializable {

    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("name")
    private String name;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("link")
    private String link;
    /** "1" for an embedded link (EpisodeLinkObserver compares it as text). */
    @SerializedName("embed")
    private String embed;
    @SerializedName("youtube")
    private int youtube;
    @SerializedName("hosted")
    private int hosted;
    /** Null-checked before the comparison with 1 (EpisodeActionClickListener). */
    @SerializedName("stream_type")
    private Integer streamType;
    @SerializedName("genres")
    private List<Genre> genres;

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    public int getYoutube() {
        return youtube;
    }

    public int getHosted() {
        return hosted;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    /** Returns the serie name (first part of AppHelpers.buildEpisodeText). */
    public String getName() {
        return name;
    }

    /** Returns the season number (second part of AppHelpers.buildEpisodeText). */
    public String getSeasonNumber() {
        return seasonNumber;
    }

    /** Returns the episode number (last part of AppHelpers.buildEpisodeText). */
    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /** Returns the poster path (AppHelpers puts it under the "poster" extra). */
    public String getPosterPath() {
        return posterPath;
    }
}
