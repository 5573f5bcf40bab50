package app.player.dialogs;

/**
 * Receives the anime of a history row and opens the anime's screen, as SerieLoadObserver does for
 * a serie (DetailsLauncher picks the anime screen by the title's anime flag).
 */
public final class AnimeLoadObserver extends SerieLoadObserver {

    public AnimeLoadObserver(MediaListAdapter.ItemViewHolder holder) {
        super(holder);
    }
}
