package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's top rated "see all" button: it opens the Search tab.
 */
public final class TopRatedClickListener extends TabClickListener
{
	public TopRatedClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
