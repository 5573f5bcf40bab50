package app.player.listeners;

/**
 * A row of the home screen (HomeFragment): posters of the media its observer hands it.
 */
public class ShortsAdapter extends PosterRowAdapter {
}
