package app.ui.search;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.player.listeners.GenreAdapter;

import com.prinedor.android.data.local.entity.Media;

/**
 * Hands a paged list to its poster grid (GenreAdapter) and shows the empty view when the list has
 * no titles (BrowseFragment, GenresFragment).
 */
public final class PagedGridObserver implements Observer<PagedList<Media>> {
    public final GenreAdapter adapter;
    public final View emptyView;

    public PagedGridObserver(GenreAdapter adapter, View emptyView) {
        this.adapter = adapter;
        this.emptyView = emptyView;
    }

    @Override
    public final void onChanged(PagedList<Media> list) {
        adapter.submitList(list);
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
