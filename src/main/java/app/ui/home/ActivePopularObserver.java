package app.ui.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * For a subscriber whose subscription runs past today: shows the subscribers' popular row with the
 * titles of subscriptionViewModel.popularMedia.
 */
public final class ActivePopularObserver extends RowResultsObserver
{
	public ActivePopularObserver(HomeFragment homeFragment)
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
	}
}
