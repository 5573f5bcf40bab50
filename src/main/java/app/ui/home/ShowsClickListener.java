package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's shows "see all" button: it opens the Search tab.
 */
public final class ShowsClickListener extends TabClickListener
{
	public ShowsClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
