package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's "more" button: it opens the Search tab.
 */
public final class MoreClickListener extends TabClickListener
{
	public MoreClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
