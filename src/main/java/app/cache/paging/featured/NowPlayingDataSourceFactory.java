/*
 * Binds ListDataSourceFactory to the list name "now_playing"; the client and settings go through
 * unchanged.
 */
package app.cache.paging.featured;

import app.cache.paging.ListDataSourceFactory;
import app.cache.remote.ApiClient;
import app.base.core.ui.config.AppConfig;

/**
 * The paged list "now_playing" (MediaListViewModel).
 */
public class NowPlayingDataSourceFactory extends ListDataSourceFactory {

    /**
     * False, like the other featured and home factories; the genre ones pass true.
     */
    public NowPlayingDataSourceFactory(ApiClient client, AppConfig settings) {
        super(client, settings, "now_playing", false);
    }
}
