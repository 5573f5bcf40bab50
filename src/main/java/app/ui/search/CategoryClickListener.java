package app.ui.search;

import android.view.View;

/**
 * A category button of the search tab: opens the genre filter (GenresFragment) or the paged list
 * of the category (BrowseFragment) over the tab.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final String key;
    public final int label;

    public CategoryClickListener(SearchFragment searchFragment, String key, int label) {
        this.fragment = searchFragment;
        this.key = key;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        if (CategoryAdapter.GENRES.equals(key)) {
            fragment.open(new GenresFragment());
        } else {
            fragment.open(BrowseFragment.newInstance(key, label));
        }
    }
}
