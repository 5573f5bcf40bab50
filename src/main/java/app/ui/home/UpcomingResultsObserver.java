package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's upcoming row with the titles of subscriptionViewModel.upcomingResults,
 * the same list that UpcomingItemsObserver hands the row's adapter.
 */
public final class UpcomingResultsObserver extends RowResultsObserver
{
	public UpcomingResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.upcomingRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
	}
}
