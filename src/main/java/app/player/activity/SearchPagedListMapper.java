/*
 * Maps a search query string to a LiveData of paged search results. Each call creates a new
 * SearchDataSource over the repository's API, and the activity's pagedListConfig sets the page
 * sizes.
 */
package app.player.activity;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

import app.cache.factory.DataRepository;
import app.data.paging.SearchDataSource;

public final class SearchPagedListMapper implements Function {
    public final EasyPlexMainPlayer player;

    public SearchPagedListMapper(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String; any other type throws ClassCastException.
        String query = (String) obj;
        DataRepository dataRepository = player.repository;
        SearchDataSource dataSource = new SearchDataSource(query, dataRepository.api);
        PagedList.Config config = player.pagedListConfig;
        // A missing config is rejected with IllegalArgumentException before any data source loads.
        if (config == null) {
            throw new IllegalArgumentException("PagedList.Config must be provided");
        } else {
            return new LivePagedListBuilder<>(dataSource, config).build();
        }
    }
}
