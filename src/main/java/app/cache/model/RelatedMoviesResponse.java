package app.cache.model;

import com.google.gson.annotations.SerializedName;
import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Related titles of a movie (RelatedMoviesObserver hands the list to RelatedMoviesAdapter).
 */
public class RelatedMoviesResponse {

    @SerializedName("related_movies")
    private List<Media> relatedMovies;

    public List<Media> getRelatedMovies() {
        return relatedMovies;
    }
}
