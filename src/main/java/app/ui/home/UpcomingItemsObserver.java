package app.ui.home;

import androidx.lifecycle.Observer;

import app.data.model.Episode;
import app.ui.upcoming.UpcomingAdapter;

/**
 * Fills the home screen's upcoming row (its adapter) with UpcomingViewModel.items. The row's
 * visibility is the config's (upcoming status), set in HomeFragment.onCreateView.
 */
public final class UpcomingItemsObserver implements Observer<Object>
{
	public final UpcomingAdapter adapter;

	public UpcomingItemsObserver(UpcomingAdapter upcomingAdapter)
	{
		adapter=upcomingAdapter;
	}

	@Override
	public final void onChanged(Object obj)
	{
		Episode episode=(Episode)obj;
		if(episode==null)
		{
			return;
		}
		adapter.items=episode.getMedia();
		adapter.notifyDataSetChanged();
	}
}
