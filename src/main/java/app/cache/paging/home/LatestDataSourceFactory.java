/*
 * Binds ListDataSourceFactory to the list name "latest"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.home;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "latest" (MediaListViewModel).
 */
public class LatestDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public LatestDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "latest", false);
    }
}
