/*
 * Binds ListDataSourceFactory to the list name "upcoming"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.home;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "upcoming" (MediaListViewModel).
 */
public class UpcomingDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public UpcomingDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "upcoming", false);
    }
}
