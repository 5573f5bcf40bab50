/*
 * Plugs sliderRecycler into RowResultsObserver. An empty or missing result hides the row; a filled
 * one replaces sliderAdapter's list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's sliderRecycler with the media of homeViewModel.watchlistResults.
 */
public final class WatchlistResultsObserver extends RowResultsObserver
{
	public WatchlistResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.sliderRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		// The fragment's one adapter instance is reused across results; only its context and items
		// change here.
		fragment.sliderAdapter.context=context;
		fragment.sliderAdapter.items=media;
		fragment.sliderAdapter.notifyDataSetChanged();
	}
}
