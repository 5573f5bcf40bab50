package app.player.interfaces;

import android.view.View;

/**
 * Receives the buttons of the player's controller view that reach beyond playback itself: the
 * player screen implements it (PlayerConfig.listener).
 */
public interface PlayerControllerListener {

    /** The back button: leaves the player. */
    void onBackClicked(View view);

    /** Opens the current stream in an external player app. */
    void onExternalPlayerClicked(View view);

    /** Shows the episode list of the current series or anime. */
    void onEpisodesClicked(View view);

    /** Plays the episode after the current one. */
    void onNextEpisodeClicked(View view);

    /** Shows the live-channel list. */
    void onLiveChannelsClicked(View view);

    /** Shows the playback speed choices. */
    void onSpeedClicked(View view);

    /** The state machine reached the end of the content. */
    void onPlaybackEnded();
}
