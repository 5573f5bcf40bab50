package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * For a subscriber whose subscription ends today: fills the featured row with the titles of
 * subscriptionViewModel.featuredMedia and tells that the subscription ends today.
 */
public final class ExpiresTodayFeaturedObserver extends RowResultsObserver
{
	public ExpiresTodayFeaturedObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.featuredItemsRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
		showEndsTodayNotice();
	}
}
