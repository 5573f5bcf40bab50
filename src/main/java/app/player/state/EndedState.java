package app.player.state;

import app.player.state.viewmodel.PlaybackViewModel;

/**
 * The content has ended: the screen decides what follows (the next episode of a series).
 */
public class EndedState implements PlaybackListener {

    @Override
    public void enter(PlaybackViewModel viewModel) {
        viewModel.bindPlayer();
        viewModel.playerConfig.listener.onPlaybackEnded();
    }
}
