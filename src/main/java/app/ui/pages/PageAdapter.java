package app.ui.pages;

import app.player.listeners.PosterRowAdapter;

/**
 * A row of the home screen (HomeFragment): posters of the media its observer hands it.
 */
public class PageAdapter extends PosterRowAdapter {
}
