/*
 * Binds ListDataSourceFactory to the genre name "drama"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.genres;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged genre list "drama" (MediaListViewModel).
 */
public class DramaDataSourceFactory extends ListDataSourceFactory {

    /**
     * True, like the other genre factories; the featured and home ones pass false.
     */
    public DramaDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "drama", true);
    }
}
