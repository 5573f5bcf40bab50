package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's top rated row (its header button is the top rated one) with the titles of
 * subscriptionViewModel.topRatedResults.
 */
public final class TopRatedResultsObserver extends RowResultsObserver
{
	public TopRatedResultsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.rvPopular;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
	}
}
