/*
 * Each time the paging library asks, this makes a new page source for one fixed search query.
 * Every page it loads comes from ContentApi.search.
 */
package app.data.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import app.cache.paging.MediaPageDataSource;
import app.cache.remote.ContentApi;
import app.data.model.Episode;

import com.prinedor.android.data.local.entity.Media;

/**
 * Data sources over the result pages of one search query (SearchPagedListMapper hands it to a
 * LivePagedListBuilder).
 */
public class SearchDataSource extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ContentApi api;

    public SearchDataSource(String query, ContentApi api) {
        this.query = query;
        this.api = api;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // Each page number requested becomes one search call for that page.
        return new MediaPageDataSource(page -> {
            // blockingFirst holds the calling thread until the first response arrives, and
            // rethrows the call's error if there is one.
            Episode result = api.search(query, page).blockingFirst();
            // Only the media list of the response becomes that page's items.
            return result.getMedia();
        });
    }
}
