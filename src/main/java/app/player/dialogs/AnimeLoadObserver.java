package app.player.dialogs;

/**
 * Receives the anime of a history row and replays its first episode, as SerieLoadObserver does for
 * a serie (an anime without episodes opens the anime's screen: DetailsLauncher picks it by the
 * title's anime flag).
 */
public final class AnimeLoadObserver extends SerieLoadObserver {

    public AnimeLoadObserver(MediaListAdapter.ItemViewHolder holder) {
        super(holder);
    }
}
