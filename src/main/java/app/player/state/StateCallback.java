package app.player.state;

/**
 * Told by the state machine (PlaybackViewModel.stateCallback) of each state it enters.
 */
public interface StateCallback {

    void onStateEntered(PlaybackListener state);
}
