package app.ui.upcoming;

import app.player.listeners.PosterRowAdapter;

/**
 * A row of the home screen (HomeFragment): posters of the media its observer hands it.
 */
public class UpcomingAdapter extends PosterRowAdapter {
}
