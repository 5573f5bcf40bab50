package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's collections "see all" button: it opens the Search tab.
 */
public final class CollectionsClickListener extends TabClickListener
{
	public CollectionsClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
