/*
 * Gson fills this list from the "episodes" key of a JSON response, and one getter hands it out.
 */
package app.data.model;

import app.data.model.episode.Episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of season episodes (YoutubeLoader, QualityChoiceListener).
 */
public class EpisodeList {

    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        // This is null when the response had no "episodes" key, because the field has no initial
        // value.
        return episodes;
    }
}
