/*
 * Holds one season of a series as Gson reads it from JSON, with that season's episodes nested as a
 * list of Episode objects. Only id, name, seasonNumber and episodes have getters, and toString
 * returns the name, so turning a Season into text shows that name.
 */
package app.season;

import app.data.model.episode.Episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season {
    @SerializedName("id")
    private Integer id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("serie_id")
    private int serieId;
    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private Object overview;
    @SerializedName("air_date")
    private String airDate;
    /**
     * A String, so any ordering by it is textual: "10" sorts before "2".
     */
    @SerializedName("season_number")
    private String seasonNumber;

    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    @Override
    public String toString() {
        return name;
    }
}
