package app.player.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity under the player screens (BasePlayerActivity): a plain AppCompat activity, whose
 * lifecycle the player ties its ExoPlayer to.
 */
public abstract class PlayerHostActivity extends AppCompatActivity {
}
