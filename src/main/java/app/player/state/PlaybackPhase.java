package app.player.state;

/**
 * The inputs of the player's state machine: INITIALIZE starts it; AD and CONTENT follow the ad
 * break of the pre-roll; ENDED is the end of the content.
 */
public enum PlaybackPhase {
    INITIALIZE,
    AD,
    CONTENT,
    ENDED
}
