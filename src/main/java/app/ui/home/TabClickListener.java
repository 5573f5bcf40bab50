package app.ui.home;

import android.view.View;

import com.prinedor.android.ui.base.BaseActivity;

/**
 * A home button that leads to one of the main screen's tabs: it selects that tab in the bottom
 * navigation, which shows its screen.
 */
public abstract class TabClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;
	public final int tabId;

	protected TabClickListener(HomeFragment homeFragment,int navigationItemId)
	{
		fragment=homeFragment;
		tabId=navigationItemId;
	}

	@Override
	public final void onClick(View view)
	{
		((BaseActivity)fragment.requireActivity()).binding.navigation.setSelectedItemId(tabId);
	}
}
