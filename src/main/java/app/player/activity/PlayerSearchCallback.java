package app.player.activity;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * One search of the player: it shows the panel, observes the paged results of the query
 * (the player's searchResults, fed by SearchPagedListMapper) with a PagedListObserver, and sets the
 * query. An earlier search's observer is dropped.
 */
public final class PlayerSearchCallback {
    public final SearchQueryListener listener;

    public PlayerSearchCallback(SearchQueryListener listener) {
        this.listener = listener;
    }

    public void search(String query) {
        EasyPlexMainPlayer player = listener.outer.host.player;
        listener.outer.host.show(query);
        player.searchResults.removeObservers(player);
        player.searchResults.observe(player, new PagedListObserver(this));
        player.searchQuery.setValue(query);
    }
}
