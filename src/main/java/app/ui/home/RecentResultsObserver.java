/*
 * Plugs shortsRecycler into RowResultsObserver. An empty or missing result hides the row; a filled
 * one becomes shortsAdapter's list.
 */
package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's shortsRecycler with the media of homeViewModel.recentResults.
 */
public final class RecentResultsObserver extends RowResultsObserver
{
	public RecentResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.shortsRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fragment.shortsAdapter.context=context;
		fragment.shortsAdapter.items=media;
		// This call is needed because the assignments above tell the RecyclerView nothing on their
		// own.
		fragment.shortsAdapter.notifyDataSetChanged();
	}
}
