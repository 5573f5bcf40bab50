package app.ui.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Requests the titles that match the query at each change of the search input
 * (SearchViewModel2.search, of every kind: no type), showing the progress bar until they arrive.
 * An empty query shows the categories again.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String query = fragment.query();
        if (query.isEmpty()) {
            fragment.showCategories();
            return;
        }
        fragment.binding.secondSection.setVisibility(View.GONE);
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.suggestionViewModel.search(query, null);
    }
}
