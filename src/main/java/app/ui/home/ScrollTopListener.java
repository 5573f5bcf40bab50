package app.ui.home;

import android.view.ViewTreeObserver;

/**
 * Pull-to-refresh works only while the home content is scrolled to its top.
 */
public final class ScrollTopListener implements ViewTreeObserver.OnScrollChangedListener
{
	public final HomeFragment fragment;

	public ScrollTopListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onScrollChanged()
	{
		// onDestroyView takes the listener off the tree observer as the binding goes.
		if(fragment.binding==null)
		{
			return;
		}
		fragment.binding.swipeRefresh.setEnabled(fragment.binding.contentScroll.getScrollY()==0);
	}
}
