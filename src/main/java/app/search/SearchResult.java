package app.search;

import com.google.gson.annotations.SerializedName;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * API response holding the media list returned under the "search" key.
 */

public class SearchResult {

    /**
     * Stays null when the response has no "search" key, so callers get null rather than an empty
     * list.
     */
    @SerializedName("search")
    private List<Media> search = null;
    public List<Media> getSearch() {
        return search;
    }

}
