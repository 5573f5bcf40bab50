package app.ui.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinedor.android.data.local.entity.Media;

import java.util.List;

/**
 * Fills the home screen's recent row (recentLayout, observed only while the recent section is on)
 * with the titles of recentViewModel.items.
 */
public final class RecentItemsObserver extends RowResultsObserver
{
	public RecentItemsObserver(HomeFragment homeFragment)
	{
		super(homeFragment);
	}

	@Override
	protected RecyclerView row()
	{
		return fragment.binding.recentLayout;
	}

	@Override
	protected void fill(Context context,List<Media> media)
	{
		fillPosterRow(context,media);
	}
}
