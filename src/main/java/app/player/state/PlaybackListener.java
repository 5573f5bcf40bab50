package app.player.state;

import app.player.state.viewmodel.PlaybackViewModel;

/**
 * A state of the player's state machine (PlaybackViewModel): entered on a transition, and entered
 * again when the screen rebuilds its player while the machine is already running.
 */
public interface PlaybackListener {

    /** Puts the player and its views in this state. */
    void enter(PlaybackViewModel viewModel);
}
