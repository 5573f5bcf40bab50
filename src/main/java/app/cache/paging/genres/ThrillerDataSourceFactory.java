/*
 * Binds ListDataSourceFactory to the genre name "thriller"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.genres;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged genre list "thriller" (MediaListViewModel).
 */
public class ThrillerDataSourceFactory extends ListDataSourceFactory {

    /**
     * True, like the other genre factories; the featured and home ones pass false.
     */
    public ThrillerDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "thriller", true);
    }
}
