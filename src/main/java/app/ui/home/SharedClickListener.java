package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's shared "see all" button: it opens the Search tab.
 */
public final class SharedClickListener extends TabClickListener
{
	public SharedClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
