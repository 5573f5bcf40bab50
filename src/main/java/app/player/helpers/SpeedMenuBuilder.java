package app.player.helpers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.prinedor.android.R;
import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's speed menu: a list of speeds under the "speed" title; the one picked becomes the
 * player's playback speed. BasePlayerActivity gives it the current player on each initialisation.
 */
public class SpeedMenuBuilder {

    /** The speeds offered, and their labels in the same order. */
    static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    static final String[] LABELS = {"0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x"};

    public EasyPlexMainPlayer activity;
    public SimpleExoPlayer player;

    /** Shows the speeds, the current one checked. */
    public void showSpeedMenu() {
        float current = player.getPlaybackParameters().speed;
        int checked = -1;
        for (int i = 0; i < SPEEDS.length; i++) {
            if (SPEEDS[i] == current) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.playback_setting_speed_title))
                .setSingleChoiceItems(LABELS, checked, (dialog, which) -> {
                    player.setPlaybackParameters(new PlaybackParameters(SPEEDS[which]));
                    dialog.dismiss();
                })
                .show();
    }

    /** An entry of the player's settings: its title and what a click on it does. */
    public class MenuOption {
        public final String title;
        public final View.OnClickListener listener;

        public MenuOption(String title, View.OnClickListener listener) {
            this.title = title;
            this.listener = listener;
        }
    }
}
