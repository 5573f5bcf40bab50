package app.player.listeners;

import io.reactivex.rxjava3.functions.Action;

/**
 * Adds the row's pending serie (the one of the last watchlist click) to the watchlist.
 */
public final class WatchlistAddAction implements Action {
    public final MediaAdapter.MediaPresenterHost owner;

    public WatchlistAddAction(MediaAdapter.MediaPresenterHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.dataRepository.saveSeries(owner.outer.pendingSeries);
    }
}
