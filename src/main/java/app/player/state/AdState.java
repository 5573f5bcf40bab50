package app.player.state;

import app.player.state.viewmodel.PlaybackViewModel;

/**
 * An ad break of the pre-roll is on: the controls are hidden until the content resumes.
 */
public class AdState implements PlaybackListener {

    @Override
    public void enter(PlaybackViewModel viewModel) {
        viewModel.bindPlayer();
        viewModel.playerConfig.playerUi.setAdsEnabled(true);
    }
}
