package app.player.listeners;

/**
 * The home screen's featured row (HomeFragment's sectionRecycler): titles that play from the row,
 * through the premium / ads gate (app.ui.playback.MediaAdapter).
 */
public class SectionAdapter extends app.ui.playback.MediaAdapter {
}
