/*
 * Binds ListDataSourceFactory to the list name "comedy"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.featured;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "comedy" (MediaListViewModel).
 */
public class ComedyDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public ComedyDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "comedy", false);
    }
}
