package app.ui.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh on the home screen: the fragment's view is built again (detach, then attach),
 * which runs onCreateView and with it every section request anew.
 */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	public final HomeFragment fragment;

	public HomeRefreshListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onRefresh()
	{
		fragment.binding.swipeRefresh.setRefreshing(false);
		fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
		fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
	}
}
