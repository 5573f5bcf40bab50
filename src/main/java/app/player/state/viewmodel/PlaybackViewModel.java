package app.player.state.viewmodel;

import androidx.lifecycle.ViewModel;

import app.data.model.media.MediaItem;
import app.player.config.PlaybackState;
import app.player.config.PlayerConfig;
import app.player.state.PlaybackListener;
import app.player.state.PlaybackPhase;
import app.player.state.StateCallback;

/**
 * The player's state machine. It outlives a rebuilt screen, so the screen wires its current
 * player, views and states into it on each initialisation; once started (isInitialized) the screen
 * re-enters the current state instead of starting again.
 */
public class PlaybackViewModel extends ViewModel {

    public PlaybackState playbackState;
    public PlayerConfig playerConfig;
    public MediaItem mediaItem;
    public PlaybackListener contentState;
    public PlaybackListener adState;
    public PlaybackListener endedState;
    public StateCallback stateCallback;
    public PlaybackListener currentState;
    public boolean isInitialized;

    /** Moves to the state of the input; INITIALIZE starts with the content. */
    public void transitionTo(PlaybackPhase phase) {
        PlaybackListener next;
        switch (phase) {
            case AD:
                next = adState;
                break;
            case ENDED:
                next = endedState;
                break;
            default:
                isInitialized = true;
                next = contentState;
                break;
        }
        currentState = next;
        stateCallback.onStateEntered(next);
        next.enter(this);
    }

    /** Lets the current player report its events to this machine (adding twice is harmless). */
    public void bindPlayer() {
        playerConfig.controllerCallback.attach(this);
        playbackState.player.addListener(playerConfig.controllerCallback);
    }

    @Override
    protected void onCleared() {
        playbackState = null;
        playerConfig = null;
    }
}
