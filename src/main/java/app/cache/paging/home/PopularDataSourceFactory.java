/*
 * Binds ListDataSourceFactory to the list name "popular"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.home;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "popular" (MediaListViewModel).
 */
public class PopularDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public PopularDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "popular", false);
    }
}
