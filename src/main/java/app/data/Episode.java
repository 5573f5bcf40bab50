/*
 * Maps just the "episodes" array of a response, as LatestEpisodes items.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import com.prinedor.android.data.model.episode.LatestEpisodes;

import java.util.List;

/**
 * Episodes response behind the episode notifications (EpisodeNotificationObserver,
 * EpisodeListNotificationObserver).
 */
public class Episode {

    @SerializedName("episodes")
    private List<LatestEpisodes> episodes;

    public List<LatestEpisodes> getEpisodes() {
        // Null when the JSON has no "episodes" key; nothing here supplies a default.
        return episodes;
    }
}
