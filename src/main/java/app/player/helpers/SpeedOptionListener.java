package app.player.helpers;

import android.view.View;

/**
 * The speed entry of the player's settings: opens the speed menu.
 */
public class SpeedOptionListener implements View.OnClickListener {
    public final SpeedMenuBuilder builder;

    public SpeedOptionListener(SpeedMenuBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        builder.showSpeedMenu();
    }
}
