/*
 * Plugs newsRecycler into RowResultsObserver. An empty or missing result hides the row; otherwise
 * newsAdapter takes the new list and rebinds.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's newsRecycler with the media of homeViewModel.searchResults.
 */
public final class SearchResultsObserver extends RowResultsObserver
{
	public SearchResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		// row() reads fragment.binding on each call, so it always targets the current binding, not
		// one captured at construction.
		return fragment.binding.newsRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.newsAdapter.context=context;
		fragment.newsAdapter.items=media;
		fragment.newsAdapter.notifyDataSetChanged();
	}
}
