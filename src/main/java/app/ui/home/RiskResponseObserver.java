package app.ui.home;

import androidx.lifecycle.Observer;

import timber.log.Timber;

/**
 * The home screen's configuration request failed: the failure is logged and the pull-to-refresh
 * indicator stops; the loading view stays until a refresh succeeds.
 */
public final class RiskResponseObserver implements Observer<Object>
{
	public final HomeFragment fragment;

	public RiskResponseObserver(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onChanged(Object obj)
	{
		Timber.e((Throwable)obj,"home configuration failed");
		if(fragment.binding!=null)
		{
			fragment.binding.swipeRefresh.setRefreshing(false);
		}
	}
}
