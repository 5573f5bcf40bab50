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
		// The listener stays on the view tree observer; after onDestroyView the binding is gone.
		if(fragment.binding==null)
		{
			return;
		}
		fragment.binding.swipeRefresh.setEnabled(fragment.binding.contentScroll.getScrollY()==0);
	}
}
