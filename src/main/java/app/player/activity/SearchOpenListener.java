package app.player.activity;

import android.view.View;
import android.widget.EditText;

/**
 * The search button of the player's controller: shows the query field, which searches when its
 * search action is pressed (SearchQueryListener).
 */
public final class SearchOpenListener implements View.OnClickListener {
    public final SearchPanel host;

    public SearchOpenListener(SearchPanel host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        EditText query = host.player.binding.playerView.controlView.binding.searchQuery;
        query.setVisibility(View.VISIBLE);
        query.requestFocus();
        query.setOnEditorActionListener(new SearchQueryListener(this));
    }
}
