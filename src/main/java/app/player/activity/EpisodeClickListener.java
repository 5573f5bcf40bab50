package app.player.activity;

import android.view.View;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * A click on an episode of the player's episode list (or its next-episode button): plays it.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int position;

    public EpisodeClickListener(EasyPlexMainPlayer player, int position) {
        this.player = player;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        player.playEpisodeAt(position);
    }
}
