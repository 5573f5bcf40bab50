/*
 * Binds ListDataSourceFactory to the list name "top_rated"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.home;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "top_rated" (MediaListViewModel).
 */
public class TopRatedDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public TopRatedDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "top_rated", false);
    }
}
