package app.player.activity;

import android.view.View;

import com.prinedor.android.ui.player.activities.EasyPlexMainPlayer;

/**
 * The player's search: the results of a query show in the player's list panel (the series-list
 * frame, whose row is seasonView), under the query.
 */
public final class SearchPanel {
    public final EasyPlexMainPlayer player;

    public SearchPanel(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** Shows the panel with the query as its heading. */
    public void show(String query) {
        player.binding.replyText.setText(query);
        player.binding.fourthFrame.setVisibility(View.VISIBLE);
    }
}
