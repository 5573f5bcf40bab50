package app.player.state;

import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import app.player.state.viewmodel.PlaybackViewModel;

/**
 * The player's events as the state machine needs them (PlayerConfig.controllerCallback): the end of
 * the content is its ENDED input; buffering shows the loading indicator; an error shows the error
 * panel, whose click prepares the player again.
 */
public class PlayerEventCallback implements Player.Listener {

    private PlaybackViewModel viewModel;

    /** Reports to this state machine from now on. */
    public void attach(PlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        viewModel.playerConfig.activity.showLoading(state == Player.STATE_BUFFERING);
        if (state == Player.STATE_ENDED) {
            viewModel.transitionTo(PlaybackPhase.ENDED);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        viewModel.playerConfig.activity.showLoading(false);
        View errorView = viewModel.playerConfig.activity.binding.leftFrame;
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            viewModel.playbackState.player.prepare();
        });
    }
}
