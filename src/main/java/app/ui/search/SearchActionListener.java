package app.ui.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The search key of the search input: asks for the best match of the query
 * (SearchViewModel.search), whose details SearchResultObserver opens. An empty query asks nothing.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;

    public SearchActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String query = fragment.query();
        if (!query.isEmpty()) {
            fragment.searchViewModel.search(query);
        }
        return true;
    }
}
