/*
 * Plugs the headline row into RowResultsObserver. An empty or missing list hides only the row,
 * since title() isn't overridden; a filled one replaces headlineAdapter's list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's headlineRecycler with the media of homeViewModel.favoriteResults.
 */
public final class FavoriteResultsObserver extends RowResultsObserver
{
	public FavoriteResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.headlineRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.headlineAdapter.context=context;
		fragment.headlineAdapter.items=media;
		// Assigning items alone tells the RecyclerView nothing, so the whole row is rebound here.
		fragment.headlineAdapter.notifyDataSetChanged();
	}
}
