package app.player.state;

/**
 * The playback mode of the item in the controller: 1 for a live channel (a "streaming" item, which
 * has no timeline to seek in), 0 otherwise.
 */
public class MediaState {
    public int mode;
}
