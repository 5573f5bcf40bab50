package app.player.interfaces;

/**
 * The controls of the player screen: what its controller view asks of the player. The player view
 * hands it out (getPlayerController()); its one implementation is PlayerControllerImpl, to which
 * the player screen's code casts it.
 */
public interface PlayerController {

    /** Plays when paused, pauses when playing. */
    void togglePlayPause();

    /** Moves the playback to the position, in milliseconds. */
    void seekTo(long positionMs);
}
