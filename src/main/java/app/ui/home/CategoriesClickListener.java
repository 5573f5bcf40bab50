package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's categories "see all" button: it opens the Search tab.
 */
public final class CategoriesClickListener extends TabClickListener
{
	public CategoriesClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
