package app.player.listeners;

/**
 * A media row (MediaPresenter) under the name by which its watchlist, trailer and quality clicks
 * reach it: their MediaAdapter.MediaPresenterHost (and its MediaItemHost) are MediaPresenter's.
 */
public class MediaAdapter extends MediaPresenter {
}
