/*
 * Binds ListDataSourceFactory to the genre name "horror"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.genres;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged genre list "horror" (MediaListViewModel).
 */
public class HorrorDataSourceFactory extends ListDataSourceFactory {

    /**
     * True, like the other genre factories; the featured and home ones pass false.
     */
    public HorrorDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "horror", true);
    }
}
