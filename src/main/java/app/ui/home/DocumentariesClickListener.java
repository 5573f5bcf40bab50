package app.ui.home;

import com.prinedor.android.R;

/**
 * The home screen's documentaries "see all" button: it opens the Search tab.
 */
public final class DocumentariesClickListener extends TabClickListener
{
	public DocumentariesClickListener(HomeFragment homeFragment)
	{
		super(homeFragment,R.id.navigation_search);
	}
}
