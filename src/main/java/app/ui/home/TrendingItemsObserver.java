/*
 * Plugs trendingItemsRecycler into RowResultsObserver and loads it through fillPosterRow. The
 * first filled list installs a horizontal LinearLayoutManager and a new PosterRowAdapter; later
 * lists reuse that adapter.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's trending row with the titles of dashboardViewModel.trendingItems.
 */
public final class TrendingItemsObserver extends RowResultsObserver
{
	public TrendingItemsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.trendingItemsRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
	}
}
