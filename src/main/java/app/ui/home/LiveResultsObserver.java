/*
 * Plugs featuredRecycler into RowResultsObserver. An empty or missing list hides the row alone,
 * with no title; a filled one replaces featuredAdapter's list and leaves the row's visibility as
 * it is.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's featuredRecycler with the media of homeViewModel.liveResults.
 */
public final class LiveResultsObserver extends RowResultsObserver
{
	public LiveResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.featuredRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.featuredAdapter.context=context;
		// The list is assigned by reference, so the adapter reads the observed list itself.
		fragment.featuredAdapter.items=media;
		fragment.featuredAdapter.notifyDataSetChanged();
	}
}
