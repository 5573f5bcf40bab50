package app.ui.search;

import android.view.View;

/**
 * The clear button of the search input: empties the query, which shows the categories again
 * (SearchTextWatcher).
 */
public final class ClearSearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public ClearSearchClickListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.searchInput.setText("");
    }
}
