package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's channels "see all" button: it opens the Live TV tab.
 */
public final class ChannelsClickListener extends TabClickListener
{
	public ChannelsClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_live);
	}
}
