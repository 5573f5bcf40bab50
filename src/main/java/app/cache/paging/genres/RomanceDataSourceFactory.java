/*
 * Binds ListDataSourceFactory to the genre name "romance"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.genres;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged genre list "romance" (MediaListViewModel).
 */
public class RomanceDataSourceFactory extends ListDataSourceFactory {

    /**
     * True, like the other genre factories; the featured and home ones pass false.
     */
    public RomanceDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "romance", true);
    }
}
