/*
 * Gives RowResultsObserver the latest-series row to fill, and fills it through the fragment's
 * trendingAdapter rather than fillPosterRow.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's latestSeriesRecycler with the media of homeViewModel.castResults.
 */
public final class CastResultsObserver extends RowResultsObserver
{
	public CastResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.latestSeriesRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		// The adapter's list is replaced whole, so notifyDataSetChanged must follow to redraw
		// every row; no item-by-item changes are worked out.
		fragment.trendingAdapter.context=context;
		fragment.trendingAdapter.items=media;
		fragment.trendingAdapter.notifyDataSetChanged();
	}
}
