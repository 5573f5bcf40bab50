package app.ui.search;

import androidx.lifecycle.Observer;

import app.player.listeners.DetailsLauncher;

import com.prinedor.android.data.local.entity.Media;

/**
 * Opens the details screen of the query's best match (SearchViewModel.searchResults), by the
 * title's kind (DetailsLauncher).
 */
public final class SearchResultObserver implements Observer<Media> {
    public final SearchFragment fragment;

    public SearchResultObserver(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onChanged(Media media) {
        DetailsLauncher.open(fragment.requireActivity(), media);
    }
}
