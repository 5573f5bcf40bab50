/*
 * Binds ListDataSourceFactory to the list name "kids"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.featured;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "kids" (MediaListViewModel).
 */
public class KidsDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public KidsDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "kids", false);
    }
}
