package app.ui.home;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The home screen's drawer toggle: the toolbar's menu button opens and closes the side drawer.
 */
public final class HomeDrawerToggle extends ActionBarDrawerToggle
{
	public final HomeFragment fragment;

	public HomeDrawerToggle(HomeFragment homeFragment,Activity activity,DrawerLayout drawerLayout,Toolbar toolbar,int openDescription,int closeDescription)
	{
		super(activity,drawerLayout,toolbar,openDescription,closeDescription);
		fragment=homeFragment;
	}
}
