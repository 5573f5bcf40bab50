package app.player.state;

import android.view.View;

import app.player.state.viewmodel.PlaybackViewModel;

/**
 * The content plays: the controls are shown, the ad web view is hidden and the player plays.
 */
public class ContentState implements PlaybackListener {

    @Override
    public void enter(PlaybackViewModel viewModel) {
        viewModel.bindPlayer();
        viewModel.playerConfig.playerUi.setAdsEnabled(false);
        viewModel.playbackState.webView.setVisibility(View.GONE);
        viewModel.playbackState.player.setPlayWhenReady(true);
    }
}
