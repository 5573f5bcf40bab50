package app.ui.home;

import android.view.View;

/**
 * The drawer's subscribe button (shown to guests): the drawer closes and the plans view of the home
 * screen opens.
 */
public final class SubscribeClickListener implements View.OnClickListener
{
	public final HomeFragment fragment;

	public SubscribeClickListener(HomeFragment homeFragment)
	{
		fragment=homeFragment;
	}

	@Override
	public final void onClick(View view)
	{
		fragment.binding.drawerLayout.closeDrawers();
		fragment.binding.viewPlans.setVisibility(View.VISIBLE);
	}
}
