package app.player.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The query field of the player's search: its action searches the text typed, if any.
 */
public final class SearchQueryListener implements TextView.OnEditorActionListener {
    public final SearchOpenListener outer;

    public SearchQueryListener(SearchOpenListener outer) {
        this.outer = outer;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String query = view.getText().toString().trim();
        if (query.isEmpty()) {
            return false;
        }
        new PlayerSearchCallback(this).search(query);
        return true;
    }
}
