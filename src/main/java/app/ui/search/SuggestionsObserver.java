package app.ui.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.prinedor.android.data.model.suggestions.Suggest;

/**
 * Lists the titles that match the query (SearchViewModel2.suggestions) in the results grid, or
 * shows "No results" when none does. An answer that arrives after the query was emptied leaves the
 * categories shown.
 */
public final class SuggestionsObserver implements Observer<Suggest> {
    public final SearchFragment fragment;

    public SuggestionsObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Suggest suggest) {
        if (fragment.query().isEmpty()) {
            return;
        }
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (suggest.getMedia() == null || suggest.getMedia().isEmpty()) {
            fragment.binding.firstSection.setVisibility(View.GONE);
            fragment.binding.thirdSection.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.thirdSection.setVisibility(View.GONE);
        fragment.binding.firstSection.setVisibility(View.VISIBLE);
        fragment.resultsAdapter.items = suggest.getMedia();
        fragment.resultsAdapter.notifyDataSetChanged();
    }
}
