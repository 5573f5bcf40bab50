package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's upcoming "see all" button: it opens the Search tab.
 */
public final class UpcomingClickListener extends TabClickListener
{
	public UpcomingClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
