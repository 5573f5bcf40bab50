package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's trending "see all" button: it opens the Search tab.
 */
public final class TrendingClickListener extends TabClickListener
{
	public TrendingClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
