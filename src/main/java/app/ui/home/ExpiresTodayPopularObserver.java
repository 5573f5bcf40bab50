package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * For a subscriber whose subscription ends today: shows the subscribers' popular row with the
 * titles of subscriptionViewModel.popularMedia and tells that the subscription ends today.
 */
public final class ExpiresTodayPopularObserver extends RowResultsObserver
{
	public ExpiresTodayPopularObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.subscriberPopularRecycler;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
		fragment.binding.subscriberPopularLayout.setVisibility(View.VISIBLE);
		showEndsTodayNotice();
	}
}
