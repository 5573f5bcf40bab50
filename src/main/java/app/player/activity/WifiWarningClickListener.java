package app.player.activity;

import android.view.View;

/**
 * The close button of the "not on Wi-Fi" warning card: hides the card; playback goes on.
 */
public final class WifiWarningClickListener implements View.OnClickListener {
    public final BasePlayerActivity activity;

    public WifiWarningClickListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.cardView.setVisibility(View.GONE);
    }
}
